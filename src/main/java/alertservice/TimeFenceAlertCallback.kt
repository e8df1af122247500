package alertservice

import hmns.global.ui.special.alertservice.UxTimeFenceAlertFragment

/**
 * type 0 forwards the selected DateRange. Any other type ignores the value and adds a fence.
 */
class TimeFenceAlertCallback(
    private val fragment: UxTimeFenceAlertFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> fragment.onItemSelected(value as DateRange)
            else -> fragment.onAddAction()
        }
    }
}
