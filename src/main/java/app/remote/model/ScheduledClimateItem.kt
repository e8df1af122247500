package app.remote.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.l_2
import androidx.databinding.n_2

/**
 * Every flag defaults to false. copy() keeps the same observable instances, so a change through
 * one copy shows in the other.
 */
data class ScheduledClimateItem(
    val reservationOn: ObservableBoolean = ObservableBoolean(false),
    val climateOn: ObservableBoolean = ObservableBoolean(false),
    val temperature: ObservableField<RemoteClimateItem?> = ObservableField(),
    val defrostOn: ObservableBoolean = ObservableBoolean(false),
    val dayOfWeekList: l_2 = l_2(),
    val startTime: n_2= n_2(),
) {
    override fun toString(): String =
        "UxMainRemoteScheduledClimateItem(reservationOn=$reservationOn, climateOn=$climateOn, temperature=$temperature" +
            ", defrostOn=$defrostOn, dayOfWeekList=$dayOfWeekList, startTime=$startTime)"

    /** The slot's fields under the names the slot bindings read: reservation on, days, start time, defrost option, temperature slider. */
    @JvmField val enabled: ObservableBoolean = reservationOn
    @JvmField val days: l_2 = dayOfWeekList
    @JvmField val time: n_2 = startTime
    @JvmField val optionOn: ObservableBoolean = defrostOn

    /** The temperature slider's setting (a RemoteClimateItem) that [temperature] holds. */
    @Suppress("UNCHECKED_CAST")
    val sliderConfig: ObservableField<RemoteClimateItem?> get() = temperature as ObservableField<RemoteClimateItem?>

    /** The card's date (the start time), repeat days and climate setting under the names the schedule card binding reads. */
    @JvmField val date: n_2 = startTime
    @JvmField val repeatDays: l_2 = dayOfWeekList
    @Suppress("UNCHECKED_CAST")
    val climate: ObservableField<RemoteClimateItem> get() = temperature as ObservableField<RemoteClimateItem>

    /** Whether the card is picked in the schedule list (not part of the schedule itself). */
    @JvmField val selected = ObservableBoolean(false)

    /** The slider section's climate setting holder and its on switch, under the names the slider binding reads. */
    @JvmField val itemLiveData: ObservableField<RemoteClimateItem?> = temperature
    @JvmField val enabledLiveData: ObservableBoolean = climateOn

    /** The slot's temperature slider moved to [progress]: its climate setting takes the value ([index] is the slot). */
    fun updateModel(index: Int, progress: Float) {
        climate.get()?.currentTemperature?.set(progress)
    }
}
