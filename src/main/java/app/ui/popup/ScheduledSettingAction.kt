/*
 * Forwards save, cancel, toggle and selection events from the scheduled setting screen to its
 * fragment, with the kind chosen at construction. Any kind above 4 means cancel.
 */
package app.ui.popup

import hmns.global.ui.pages.main.remote.schedule.UxMainRemoteScheduledSettingEv4Fragment
import kotlin.jvm.internal.Lambda

class ScheduledSettingAction(
    val fragment: UxMainRemoteScheduledSettingEv4Fragment,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                fragment.onSaveClick()
                return Unit
            }

            1 -> {
                val enabled = value as Boolean
                fragment.updatePowerState(enabled)
                return Unit
            }

            2 -> {
                // The Triple's three booleans reach updateDaySelection only while
                // fragment.isStateChanged is true; otherwise the change is dropped.
                val repeatState = value as Triple<Boolean, Boolean, Boolean>
                if (fragment.isStateChanged) {
                    fragment.updateDaySelection(
                        repeatState.first,
                        repeatState.second,
                        repeatState.third
                    )
                }
                return Unit
            }

            3 -> {
                val enabled = value as Boolean
                fragment.updateRepeatState(enabled)
                return Unit
            }

            4 -> {
                val weekdayState = value as Triple<Boolean, Boolean, Boolean>
                // This uses the same guard as the day selection: updateScheduleState runs only
                // while fragment.isStateChanged is true.
                if (fragment.isStateChanged) {
                    fragment.updateScheduleState(
                        weekdayState.first,
                        weekdayState.second,
                        weekdayState.third
                    )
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
