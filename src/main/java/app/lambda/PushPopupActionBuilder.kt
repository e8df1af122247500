/*
 * Fills a popup builder with the message data and two or three buttons chosen by source. Each
 * button gets a callback that carries the fragment and a numeric code. Sources 0 to 3 use
 * PushDismissAction and PushDialogCallback, and source 1 changes its layout on a feature flag. Any
 * other source, which the secondary constructor's default of 4 selects, uses
 * PushDialogClickListener codes that depend on whether priority is 102.
 */
package app.lambda

import app.locale.FeatureFlags
import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import hmns.global.mobile.push.PushDialogFragment

class PushPopupActionBuilder(
    private val data: String,
    private val context: PushDialogFragment,
    private val priority: Int,
    private val source: Int
) : (AlertDialogHelper) -> Unit {

    /**
     * Source 4 falls to the else branch, so this form always builds the PushDialogClickListener
     * buttons.
     */
    constructor(priority: Int, context: PushDialogFragment, data: String) : this(data, context, priority, 4)

    override fun invoke(popupBuilder: AlertDialogHelper) {
        when (source) {
            0 -> {
                popupBuilder.setMessage(data)
                popupBuilder.setPositiveButton(R.string.action_done, PushDismissAction(context, priority, 0))
                popupBuilder.setNegativeButton(R.string.system_PrivacyPolicy, PushDialogCallback(context, 13))
            }
            1 -> {
                popupBuilder.setMessage(data)
                // With the flag on there are three buttons and done moves to the negative slot;
                // with it off there are two and done stays positive.
                if (FeatureFlags.defaultActionEnabled) {
                    popupBuilder.setPositiveButton(R.string.trigger_window_default_action, PushDialogCallback(context, 14))
                    popupBuilder.setNegativeButton(R.string.action_done, PushDismissAction(context, priority, 1))
                    popupBuilder.setNeutralButton(R.string.system_PrivacyPolicy, PushDialogCallback(context, 15))
                } else {
                    popupBuilder.setPositiveButton(R.string.action_done, PushDismissAction(context, priority, 2))
                    popupBuilder.setNegativeButton(R.string.system_PrivacyPolicy, PushDialogCallback(context, 16))
                }
            }
            2 -> {
                popupBuilder.setMessage(data)
                popupBuilder.setPositiveButton(R.string.system_PrivacyPolicy, PushDialogCallback(context, 18))
                popupBuilder.setNegativeButton(R.string.action_done, PushDismissAction(context, priority, 3))
                popupBuilder.setNeutralButton(R.string.action_cancel, PushDialogCallback(context, 20))
            }
            3 -> {
                popupBuilder.setMessage(data)
                popupBuilder.setPositiveButton(R.string.action_done, PushDismissAction(context, priority, 4))
                popupBuilder.setNegativeButton(R.string.system_PrivacyPolicy, PushDialogCallback(context, 23))
            }
            else -> {
                popupBuilder.setMessage(data)
                // Priority 102 gives confirm, correct and policy buttons with click codes 6, 7 and
                // 8, so confirm sends the lock-door action to the main screen. Any other priority
                // gives only correct and policy, with codes 9 and 10; code 10 reaches the
                // listener's else branch and only closes the dialog.
                if (priority == 102) {
                    popupBuilder.setPositiveButton(R.string.action_confirm, PushDialogClickListener(context, 6))
                    popupBuilder.setNegativeButton(R.string.remote_auto_auth_correct, PushDialogClickListener(context, 7))
                    popupBuilder.setNeutralButton(R.string.system_PrivacyPolicy, PushDialogClickListener(context, 8))
                } else {
                    popupBuilder.setPositiveButton(R.string.remote_auto_auth_correct, PushDialogClickListener(context, 9))
                    popupBuilder.setNegativeButton(R.string.system_PrivacyPolicy, PushDialogClickListener(context, 10))
                }
            }
        }
    }
}
