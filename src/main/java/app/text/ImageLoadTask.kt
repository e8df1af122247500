/*
 * Runnable posted by ImageLoadCallback that loads the url at the shared index into the image view,
 * passing the owning callback as listener.
 */
package app.text

import android.app.Activity
import android.widget.ImageView
import app.binding.BindingUtils
import kotlin.jvm.internal.Ref

class ImageLoadTask(
    private val imageView: ImageView,
    private val urls: List<String>,
    private val index: Ref.IntRef,
    private val owner: ImageLoadCallback,
    private val callback: ImageLoadListener?
) : Runnable {
    override fun run() {
        // Only load while the view belongs to a live activity
        val activity = imageView.context as? Activity
        // A context that is not an Activity, or a destroyed one, skips loading and calls the outer
        // listener's loadNext, leaving the index unchanged.
        if (activity == null || activity.isDestroyed) {
            callback?.loadNext()
        } else {
            val list = urls
            // Post-increment: index 0 loads urls[0] and leaves 1 for the next task.
            val idx = index.element++
            BindingUtils.loadImage(imageView, list[idx], true, owner)
        }
    }
}
