package imaging

/** Glide's buffered image stream that hands its buffer back to the pool. */
typealias RecyclableBufferedInputStream = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
