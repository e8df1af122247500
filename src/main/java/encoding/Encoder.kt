package encoding

/** Writes data of one class to a file (Glide's Encoder), as the encoder registry hands it out. */
typealias Encoder = com.bumptech.glide.load.Encoder<*>
