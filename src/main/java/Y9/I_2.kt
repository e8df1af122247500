package Y9

import android.graphics.Bitmap
import app.mainstatus.BitmapBinder

/** Puts a loaded car picture (base and animation bitmaps) on the views [owner] holds (BitmapBinder of the same kind). */
class I_2(private val owner: U3.l_2, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frame: Any?) {
        BitmapBinder(statusController(owner), kind).invoke(frame as Pair<Bitmap?, Bitmap>)
    }
}
