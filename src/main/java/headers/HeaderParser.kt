package headers

/** Reads an image's type and orientation from its first bytes (Glide's ImageHeaderParser). */
typealias HeaderParser = com.bumptech.glide.load.ImageHeaderParser
