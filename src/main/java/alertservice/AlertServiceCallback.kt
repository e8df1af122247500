/*
 * Forwards a list callback to the fragment, choosing the action by the type fixed at construction:
 * 0 opens an enabled item's details or shows a message, 1 selects an item, and any other type runs
 * the empty-state action.
 */
package alertservice

import android.support.v4.media.session.h_2
import base.Event
import hmns.global.ui.special.alertservice.UxAlertServiceFragment

class AlertServiceCallback(
    private val fragment: UxAlertServiceFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val item = value as AlertServiceItem
                val viewModel = fragment.viewModel
                // Details open only for enabled alerts; otherwise a message is shown
                if (item.enabled.d() == true) {
                    viewModel.showEnterGeoFenceEditEvent.j(Event(item.type))
                } else {
                    h_2.I(viewModel.appContext, 2131886127)
                }
            }
            1 -> {
                // A value that is not a Number throws ClassCastException, and toInt truncates, so
                // 2.9 selects item 2.
                val intValue = (value as Number).toInt()
                fragment.onItemSelected(intValue)
            }
            else -> fragment.onEmptyStateAction()
        }
    }
}
