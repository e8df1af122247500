package app.remote.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.l_2
import androidx.databinding.n_2

/**
 * Every flag defaults to false. copy() keeps the same observable instances, so a change through
 * one copy shows in the other.
 */
data class ScheduledClimateItem(
    val reservationOn: ObservableBoolean = ObservableBoolean(false),
    val climateOn: ObservableBoolean = ObservableBoolean(false),
    val temperature: n_2 = n_2(),
    val defrostOn: ObservableBoolean = ObservableBoolean(false),
    val dayOfWeekList: l_2 = l_2(),
    val startTime: n_2= n_2(),
) {
    override fun toString(): String =
        "UxMainRemoteScheduledClimateItem(reservationOn=$reservationOn, climateOn=$climateOn, temperature=$temperature" +
            ", defrostOn=$defrostOn, dayOfWeekList=$dayOfWeekList, startTime=$startTime)"
}
