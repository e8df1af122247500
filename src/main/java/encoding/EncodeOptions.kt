package encoding

/** The options an image is encoded with (Glide's Options). */
typealias EncodeOptions = com.bumptech.glide.load.Options
