package bitmaps

import android.graphics.Bitmap
import bitmap.BitmapRecycler

/** A loaded bitmap that goes back to its pool when it is no longer used. */
class PooledBitmapResource(private val pool: BitmapRecycler, private val bitmap: Bitmap) {
    fun get(): Bitmap = bitmap

    /** The bytes the bitmap takes in memory. */
    fun getSize(): Int = bitmap.allocationByteCount

    fun recycle() {
        pool.putBitmap(bitmap)
    }
}
