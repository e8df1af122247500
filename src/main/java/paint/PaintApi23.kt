package paint

import android.graphics.Paint
import androidx.annotation.RequiresApi

/** Paint calls from API 23 on. */
object PaintApi23 {
    @JvmStatic
    @RequiresApi(23)
    fun hasGlyph(paint: Paint, text: String): Boolean = paint.hasGlyph(text)
}
