package pool

/** The pool of byte buffers image decoding reads through (Glide's ArrayPool). */
typealias BufferPool = com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
