package imaging

import com.bumptech.glide.load.resource.bitmap.CenterCrop

/** How a loaded image is fitted to its view: CROP fills it and cuts the overflow (Glide's CenterCrop). */
object ScaleStrategy {
    @JvmField
    val CROP = CenterCrop()
}
