/*
 * Sends a tapped list item to the notification fragment. Kind 0 passes it to onNoticeClicked as a
 * UxMessageModel, and any other kind passes it to onNoticeSelected as a UxSalesforceMessageModel.
 */
package app.messages

import hmns.global.ui.pages.notification.UxNotificationFragment

class NotificationFragmentCallback(
    private val fragment: UxNotificationFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> fragment.onNoticeClicked(it as UxMessageModel)
            else -> fragment.onNoticeSelected(it as UxSalesforceMessageModel)
        }
    }
}
