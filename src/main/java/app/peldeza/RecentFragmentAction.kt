/*
 * Acts as a one-argument callback on the recent fragment's view model. Mode 0 ignores its argument
 * and sets recentData to its own current value. Any other mode casts the argument to OneShotEvent
 * and posts it to itemEvent.
 */
package app.peldeza

import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementNavigationSyncRecentFragment
import app.base.OneShotEvent

class RecentFragmentAction(
    private val fragment: UxVehicleCarDataManagementNavigationSyncRecentFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            // Re-posts the current value so observers refresh.
            0 -> fragment.recentViewModel.recentData.setValue(fragment.recentViewModel.recentData.getValue())
            else -> fragment.recentViewModel.itemEvent.setValue(value as OneShotEvent<*>)
        }
    }
}
