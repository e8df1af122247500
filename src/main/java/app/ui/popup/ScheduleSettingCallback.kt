package app.ui.popup

import app.common.CheckedState
import hmns.global.ui.pages.main.remote.schedule.UxMainRemoteScheduledSettingPhev4Fragment

/**
 * One callback class serves four actions picked by kind: 0 saves, 1 sets power state, 2 updates
 * day selection, and any other value cancels.
 */
class ScheduleSettingCallback(
    private val fragment: UxMainRemoteScheduledSettingPhev4Fragment,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                fragment.onSaveClick()
                return Unit
            }
            1 -> {
                val isCharge = o as Boolean
                fragment.updatePowerState(isCharge)
                return Unit
            }
            2 -> {
                // The payload must be the form's CheckedState (three Booleans) or the cast throws;
                // the day update is skipped unless isStateChanged is true.
                val (hour, minute, second) = o as CheckedState
                if (fragment.isStateChanged) {
                    fragment.updateDaySelection(hour, minute, second)
                }
                return Unit
            }
            else -> {
                fragment.onCancelClick()
                return Unit
            }
        }
    }
}
