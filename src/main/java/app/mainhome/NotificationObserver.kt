package app.mainhome

import androidx.lifecycle.D_2
import app.AppUtils

/**
 * The home tab's lasting listener on the notification stream: it keeps the stream (and its
 * broadcast receiver) active while the view exists and logs each notification; the view's own
 * observer shows them. kind only tells the listeners apart.
 */
class NotificationObserver(val kind: Int) : D_2<Any?> {
    override fun d(value: Any?) {
        AppUtils.logDebug("notification received: $value")
    }
}
