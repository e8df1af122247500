package bitmap

import android.graphics.Bitmap

/** Hands out bitmaps and takes them back when they are no longer shown. */
interface BitmapRecycler {
    fun getBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap

    fun getDirtyBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap

    fun putBitmap(bitmap: Bitmap)
}
