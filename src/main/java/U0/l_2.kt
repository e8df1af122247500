package U0

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** Glide's disk cache strategies under the app's shrunk names: [b] caches nothing on disk. */
object l_2 {
    @JvmField
    val b: DiskCacheStrategy = DiskCacheStrategy.NONE
}
