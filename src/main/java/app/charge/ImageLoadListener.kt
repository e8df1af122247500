/*
 * Glide listener for drawable loads that logs each outcome and reports it to the callback. Success
 * calls onComplete. A failure that carries an exception goes to the callback's handleError first,
 * and only when that returns false is the exception passed to d_2.Q.
 */
package app.charge

import android.graphics.drawable.Drawable
import app.AppUtils
import app.dispatch.LiveDataBinder
import async.ResourceCallback
import asyncimpl.CompletionEmitter
import com.bumptech.glide.d_2
import com.bumptech.glide.load.engine.GlideException
import imagerequest.LoadListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(callback: CompletionEmitter?) : LoadListener<Drawable> {

    /**
     * The CompletionEmitter is kept under its ResourceCallback type, so only the handleError and
     * onComplete calls are used on it.
     */
    val callback: ResourceCallback? = callback

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) {
        AppUtils.logDebug("downloadFromServer onLoadFailed() called with: imageUrl = [$model] isFirstResource $isFirstResource")
        // A failure with a null exception is only logged. With an exception, a null callback
        // throws NullPointerException here.
        if (e != null && !this.callback!!.handleError(e)) {
            d_2.Q(e)
        }
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: Int
    ) {
        AppUtils.logDebug("downloadFromServer onResourceReady() called with: imageUrl = [$model], dataSource = [${LiveDataBinder.dataSourceName(dataSource)}]")
        // The callback must not be null, or this throws NullPointerException.
        this.callback!!.onComplete()
    }
}
