/*
 * Wraps either of two fragment callbacks in one function object, chosen by mode when it is built.
 */
package app.vm

import hmns.global.ui.pages.emergencyremotecontrol.UxEmergencyRemoteControlFragment
import hmns.global.ui.pages.emergencyremotecontrol.UxEmergencyRemoteControlItem

// mode 0 handles a selected item, any other mode a refresh.
class EmergencyItemHandler(
    val fragment: UxEmergencyRemoteControlFragment,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(
        op: Any?,
    ) {
        when (mode) {
            // The cast throws for anything else, including null. In the refresh mode op is
            // ignored.
            0 -> fragment.onItemSelected(op as UxEmergencyRemoteControlItem)
            else -> fragment.onRefresh()
        }
    }
}
