package decode

import android.graphics.Bitmap
import bitmap.BitmapPool

/** Told when a bitmap has been decoded (with the pool it may return bitmaps to). */
interface DecodeCallback {
    fun onDecodeComplete(pool: BitmapPool, bitmap: Bitmap)
}
