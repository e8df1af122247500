package imaging

/** Crops a profile image to a circle (Glide's CircleCrop). */
typealias CropTransformation = com.bumptech.glide.load.resource.bitmap.CircleCrop
