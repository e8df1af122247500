package app.zalvono.events

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import hmns.global.ui.pages.zalvono.UxZalvoNoImagePlayerFragment

/** Receives the decoded image of the image viewer's record and shows it in the zoomable view. */
class BitmapImageTarget(private val fragment: UxZalvoNoImagePlayerFragment) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (fragment.view == null) return
        val view = fragment.binding.photoView
        view.onImageLoaded(resource, 0)
        // Glide keeps the bitmap (it may reuse it), so the view must not recycle it.
        view.bitmapIsCached = true
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        if (fragment.view == null) return
        fragment.binding.photoView.release()
    }
}
