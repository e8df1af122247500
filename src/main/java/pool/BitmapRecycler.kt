package pool

/** Hands out bitmaps and takes them back (bitmap.BitmapRecycler). */
typealias BitmapRecycler = bitmap.BitmapRecycler
