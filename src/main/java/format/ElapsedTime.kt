package format

import android.content.Context
import app.text.DateTimeFormats

/** The text of an elapsed time, as the live-tracking share screens show it. */
fun formatElapsed(context: Context, time: Int): String = DateTimeFormats.formatElapsed(context, time)
