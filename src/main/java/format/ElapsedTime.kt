package format

import android.content.Context
import app.text.DateTimeFormats

/** The text of an elapsed time given in minutes, as the live-tracking share screens show it (formatElapsed takes seconds). */
fun formatElapsed(context: Context, minutes: Int): String = DateTimeFormats.formatElapsed(context, minutes * 60)
