package imagereader

/** A buffered image stream whose buffer comes from the byte pool (Glide's RecyclableBufferedInputStream). */
typealias BufferedImageStream = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
