package clicks

import android.os.SystemClock
import android.view.View

/**
 * Hands a click to [callback] (with the clicked view), but ignores clicks that come within
 * [intervalMs] of the last one handled.
 */
fun View.setOnDebouncedClickListener(intervalMs: Long, callback: (Any?) -> Any?) {
    var lastHandled = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastHandled == 0L || now - lastHandled >= intervalMs) {
            lastHandled = now
            callback(view)
        }
    }
}
