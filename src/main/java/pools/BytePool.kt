package pools

/** The pool of byte arrays image decoding borrows from (Glide's ArrayPool). */
typealias BytePool = com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
