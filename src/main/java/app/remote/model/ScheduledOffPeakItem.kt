/*
 * Holds the chosen off-peak type as an observable int, alongside an observable off-peak list.
 */
package app.remote.model

import androidx.databinding.ObservableInt
import androidx.databinding.l_2

data class ScheduledOffPeakItem(
    val offPeakType: ObservableInt = ObservableInt(),
    val offPeakList: l_2 = l_2(),
) {
    override fun toString(): String =
        "UxMainRemoteScheduledOffPeakItem(offPeakType=$offPeakType, offPeakList=$offPeakList)"
}
