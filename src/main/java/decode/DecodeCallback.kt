package decode

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

/** Told when a bitmap has been decoded (with the pool it may return bitmaps to). */
interface DecodeCallback {
    fun onDecodeComplete(pool: BitmapPool, bitmap: Bitmap)
}
