package h1

import android.graphics.Bitmap

/** Told of a bitmap that was loaded (null when none could be). */
interface k_2 {
    fun j(bitmap: Bitmap?)
}
