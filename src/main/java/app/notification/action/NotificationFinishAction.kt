/*
 * Callback for NotificationFragment. Ids 0 and 1 run the same check and finish the host activity
 * only while loading is reported and FeatureFlags.skipFinishOnError is off; any other id clears
 * activePopup.
 */
package app.notification.action

import app.locale.FeatureFlags
import hmns.global.mobile.pages.main.more.notification.NotificationFragment

class NotificationFinishAction(
    val fragment: NotificationFragment,
    val actionId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> {
                // Comparing with true means a null loading value does not finish the activity.
                if (!FeatureFlags.skipFinishOnError && fragment.viewModel.isLoading.d() == true) {
                    fragment.activity?.finish()
                }
            }
            1 -> {
                if (!FeatureFlags.skipFinishOnError && fragment.viewModel.isLoading.d() == true) {
                    fragment.activity?.finish()
                }
            }
            else -> {
                fragment.activePopup = null
            }
        }
    }
}
