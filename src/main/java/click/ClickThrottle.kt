package click

import android.os.SystemClock
import android.view.View

/** The interval the main screens keep between two accepted taps on the same view. */
const val DEFAULT_CLICK_INTERVAL_MILLIS = 1000L

/**
 * Runs [action] when [view] is tapped, ignoring taps that come less than [intervalMillis] after
 * the last accepted one, so a double tap starts a request or a screen once.
 */
fun robustClick(view: View, intervalMillis: Long, action: (View) -> Any?) {
    var lastAccepted = -intervalMillis
    view.setOnClickListener { clicked ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastAccepted >= intervalMillis) {
            lastAccepted = now
            action(clicked)
        }
    }
}

/** [robustClick] with the default interval. */
fun robustClickDefault(view: View, action: (View) -> Any?) = robustClick(view, DEFAULT_CLICK_INTERVAL_MILLIS, action)

/** A tap listener that lets one tap through per interval. */
fun View.setOnSingleClickListener(action: (View) -> Unit) = robustClick(this, DEFAULT_CLICK_INTERVAL_MILLIS, action)

/** The status tab's name for [setOnSingleClickListener]. */
fun View.setOnClickAction(action: (View) -> Unit) = robustClick(this, DEFAULT_CLICK_INTERVAL_MILLIS, action)
