package bitmap

/** The pool decoded bitmaps come from and go back to (Glide's BitmapPool). */
typealias BitmapPool = com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
