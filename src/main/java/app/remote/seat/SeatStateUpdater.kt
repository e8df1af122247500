/*
 * Moves the current seat item's value one step toward its minimum or maximum, then assigns the
 * item back to the binding's viewModel. The step size depends on the item's seat mode.
 */
package app.remote.seat

import kotlinx.coroutines.CoroutineScope
import android.view.View
import hmns.global.ui.pages.main.remote.seat.UxMainRemoteSeatView

// Mode 0 steps the seat level down, any other mode steps it up.
class SeatStateUpdater(
    private val mode: Int,
    private val seatView: UxMainRemoteSeatView
) {

    suspend fun apply(scope: CoroutineScope, view: View) {
        val item = seatView.getSeatItem()

        when (mode) {

            0 -> {
                // Steps only while strictly above the minimum, and the step is 3 in BothMax,
                // otherwise 1; e.g. a value of 5 in BothMax becomes 2.
                if (item.seatViewValue > item.minSeatViewValue()) {
                    item.seatViewValue -=
                        if (item.seatMode == SeatMode.BothMax) 3 else 1
                }
                // The binding is reassigned even when the value was already at its bound and did
                // not change.
                seatView.binding.viewModel = seatView.getSeatItem()
            }

            else -> {
                if (item.seatViewValue < item.maxSeatViewValue()) {
                    item.seatViewValue +=
                        when (item.seatMode) {
                            // Upward steps are 3 in both BothMax and HeatMax, while downward steps
                            // treat only BothMax as a large step.
                            SeatMode.BothMax,
                            SeatMode.HeatMax -> 3
                            else -> 1
                        }
                }
                seatView.binding.viewModel = seatView.getSeatItem()
            }
        }
    }
}
