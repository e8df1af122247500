/*
 * Holds whether charging starts immediately, as an observable flag that begins true.
 */
package app.remote.model

import androidx.databinding.ObservableBoolean

data class ScheduledChargeModeItem(
    val immediatelyCharge: ObservableBoolean = ObservableBoolean(true),
) {
    override fun toString(): String =
        "UxMainRemoteScheduledChargeModeItem(immediatelyCharge=$immediatelyCharge)"
}
