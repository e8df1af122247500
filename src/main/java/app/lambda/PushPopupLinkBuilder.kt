/*
 * Fills a popup builder with text and buttons, using either a link button or a plain done button
 * depending on url and description. Source 0 yields three buttons. Any other source yields two,
 * with the cancel label in the positive slot.
 */
package app.lambda

import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import hmns.global.mobile.push.PushDialogFragment

class PushPopupLinkBuilder(
    private val text: String,
    private val url: String?,
    private val description: String?,
    private val context: PushDialogFragment,
    private val priority: Int,
    private val source: Int
) : (AlertDialogHelper) -> Unit {

    override fun invoke(popupBuilder: AlertDialogHelper) {
        when (source) {
            0 -> {
                popupBuilder.setMessage(text)
                popupBuilder.setPositiveButton(R.string.system_webPopup07, PushDialogCallback(context, 24))

                // Both url and description must be non-empty for the FAQ button. If either is null
                // or empty, for example a url with an empty description, the done button with
                // dismiss code 5 takes its place.
                if (!url.isNullOrEmpty() && !description.isNullOrEmpty()) {
                    popupBuilder.setNegativeButton(R.string.system_FAQ01, PushActionHandler(context, url, description, 2))
                } else {
                    popupBuilder.setNegativeButton(R.string.action_done, PushDismissAction(context, priority, 5))
                }

                popupBuilder.setNeutralButton(R.string.event_cancel, PushDialogCallback(context, 25))
            }
            else -> {
                popupBuilder.setMessage(text)
                popupBuilder.setPositiveButton(R.string.event_cancel, PushDialogCallback(context, 26))

                // Same rule as source 0, but the fallback done button carries dismiss code 6.
                if (!url.isNullOrEmpty() && !description.isNullOrEmpty()) {
                    popupBuilder.setNegativeButton(R.string.system_FAQ01, PushActionHandler(context, url, description, 3))
                } else {
                    popupBuilder.setNegativeButton(R.string.action_done, PushDismissAction(context, priority, 6))
                }
            }
        }
    }
}
