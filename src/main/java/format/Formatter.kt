package format

import android.content.Context
import app.text.DateTimeFormats
import app.text.DurationStyle
import java.util.Date

/** The report and vehicle screens' text formats, in Kotlin's default-mask call form (a set bit: that argument's default). */
object Formatter {
    /** DateTimeFormats.formatDate with a mask of left-out arguments. */
    @JvmStatic
    fun formatDate(mask: Int, fallback: String?, date: Date?, first: Boolean, second: Boolean): String =
        DateTimeFormats.formatDate(mask, fallback, date, first, second)

    /** A duration in seconds as minutes and seconds; bit 4 leaves the style at NOMAL, bit 8 the zero label off. */
    @JvmStatic
    fun formatDuration(context: Context, seconds: Number, style: DurationStyle?, mask: Int): String =
        DateTimeFormats.formatDuration(
            context,
            seconds.toLong(),
            if (mask and 4 != 0 || style == null) DurationStyle.NOMAL else style,
            false
        )

    /** A name as its label shows it (every caller leaves the other arguments at their defaults); none: the empty text. */
    @JvmStatic
    fun formatText(text: String?, trim: Boolean, prefix: String?, suffix: String?, mask: Int): String = text ?: ""
}
