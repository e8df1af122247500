/*
 * Loads a list of urls one by one into an image view. loadNext posts an ImageLoadTask for the url
 * at the shared index; past the end it passes loadNext to the outer listener. onImageLoaded is
 * simply forwarded.
 */
package app.text

import android.widget.ImageView
import kotlin.jvm.internal.Ref

class ImageLoadCallback(
    private val index: Ref.IntRef,
    private val urls: List<String>,
    private val imageView: ImageView,
    private val callback: ImageLoadListener?
) : ImageLoadListener {

    override fun loadNext() {
        if (index.element < urls.size) {
            imageView.post(ImageLoadTask(imageView, urls, index, this, callback))
        } else {
            callback?.loadNext()
        }
    }

    override fun onImageLoaded() {
        callback?.onImageLoaded()
    }

}
