package imagerequest

import com.bumptech.glide.load.engine.GlideException
import imagetarget.LoadTarget

/**
 * Told how an image load of [R] ended: failed with the loader's exception, or ready with the
 * resource and where it came from (the ordinal of the loader's data source).
 */
interface LoadListener<R> {
    fun onLoadFailed(e: GlideException?, model: Any, target: LoadTarget<R>, isFirstResource: Boolean)

    fun onResourceReady(resource: R, model: Any, target: LoadTarget<R>, dataSource: Int)
}
