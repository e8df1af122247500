package alertservice

import hmns.global.ui.special.alertservice.UxTimeFenceAlertFragment

/**
 * type 0 forwards a TimeFenceEvent. Any other type ignores the value and confirms.
 */
class TimeFenceAlertCallback(
    private val fragment: UxTimeFenceAlertFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> fragment.onTimeFenceEvent(value as TimeFenceEvent)
            else -> fragment.onConfirm()
        }
    }
}
