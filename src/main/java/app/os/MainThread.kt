package app.os

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread. */
object MainThread {
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())
}
