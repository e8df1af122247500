package app.remote.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.l_2
import androidx.databinding.n_2

/**
 * Both flags default to false and offPeakType to 0.
 */
data class ScheduledChargeItem(
    val chargeOn: ObservableBoolean = ObservableBoolean(false),
    val dayOfWeekList: l_2 = l_2(),
    val startTime: n_2 = n_2(),
    val stopTime: n_2 = n_2(),
    val chargeTo100: ObservableBoolean = ObservableBoolean(false),
    val offPeakType: ObservableInt = ObservableInt(0),
) {
    // Changing an already chosen off-peak type also turns charging on.
    fun setOffPeakType(value : Int){
        // chargeOn is set only if value differs from offPeakType.e and e is nonzero. Going 1 to 2
        // sets it, 0 to 2 does not. offPeakType.J(value) runs in every case.
        if (value != offPeakType.e){
            offPeakType.e.let {
                if (it != 0){
                    chargeOn.J(true)
                }
            }
        }
        offPeakType.J(value)
    }

    override fun toString(): String =
        "UxMainRemoteScheduledChargeItem(chargeOn=$chargeOn, dayOfWeekList=$dayOfWeekList, startTime=$startTime" +
            ", stopTime=$stopTime, chargeTo100=$chargeTo100, offPeakType=$offPeakType)"

    /** Whether this charge schedule is on ([chargeOn]), under the name the schedule popups use. */
    val settingsFlag: ObservableBoolean get() = chargeOn

    /** The schedule's on flag, end time and off-peak choice under the names the charge setting binding uses. */
    val enabled: ObservableBoolean get() = chargeOn
    val endTime: n_2 get() = stopTime
    fun updateOffPeakType(value: Int) = setOffPeakType(value)
    val onOffPeakType: ObservableInt get() = offPeakType

    /** The charge start and end times (the pickers show them). */
    val chrgStartTime: java.util.Date? get() = startTime.get()
    val chrgEndTime: java.util.Date? get() = stopTime.get()
}
