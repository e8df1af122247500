package imagerequest

import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target

/**
 * Told how an image load of [R] ended: failed with the loader's exception, or ready with the
 * resource and where it came from (the ordinal of the loader's data source).
 */
interface LoadListener<R> {
    fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean)

    fun onResourceReady(resource: R, model: Any, target: Target<R>, dataSource: Int)
}
