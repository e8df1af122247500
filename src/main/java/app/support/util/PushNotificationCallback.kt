package app.support.util

import app.popup.AlertDialogHelper

/**
 * Shows a push message in a popup: its title and body, closed with the OK button. The kind only
 * tells call sites apart.
 */
class PushNotificationCallback(private val title: String?, private val body: String?, val kind: Int) :
    (AlertDialogHelper) -> Any? {
    override fun invoke(helper: AlertDialogHelper): Any? {
        title?.let { helper.setTitle(it) }
        body?.let { helper.setMessage(it) }
        helper.setPositiveButton(2131886457) { }
        return Unit
    }
}
