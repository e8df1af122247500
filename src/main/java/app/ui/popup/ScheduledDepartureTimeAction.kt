/*
 * Two callbacks for the scheduled departure time screen, chosen by kind. Kind 0 opens a time
 * picker that writes its choice back into an observable. Any other kind checks the two departure
 * slots in the view model and either reports the first problem or shows the times.
 */
package app.ui.popup

import android.support.v4.media.session.h_2
import app.AppUtils
import app.remote.model.ScheduledClimateItem
import app.text.DateTimeFormats
import hmns.global.ui.pages.main.remote.schedule.UxMainRemoteScheduledDepartureTimeSettingEv4Fragment
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Lambda

class ScheduledDepartureTimeAction(
    val fragment: UxMainRemoteScheduledDepartureTimeSettingEv4Fragment,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val observable = value as androidx.databinding.n_2
                // With no stored time, the picker starts from the current date with calendar
                // fields 11 to 14 set to 0; otherwise it starts at the stored Date.
                val calendar = if (observable.get() == null) {
                    Calendar.getInstance().apply {
                        set(11, 0)
                        set(12, 0)
                        set(13, 0)
                        set(14, 0)
                    }
                } else {
                    Calendar.getInstance().apply {
                        setTime(observable.get() as Date)
                    }
                }
                // The picker uses 24-hour mode only when DateTimeFormats.hourFormatAlias holds 1.
                // On confirm, the hour and minute replace fields 11 and 12 of the same calendar,
                // keeping its date, and the new time is set on the observable.
                android.app.TimePickerDialog(
                    fragment.requireContext(),
                    { _, hour, minute ->
                        calendar.set(11, hour)
                        calendar.set(12, minute)
                        observable.set(calendar.time)
                    },
                    calendar.get(11),
                    calendar.get(12),
                    DateTimeFormats.hourFormatAlias
                        .d() == 1
                ).show()
                return Unit
            }

            else -> {
                // Both reads return the same list, whose index 0 and 1 are the two slots, so a
                // list shorter than two throws.
                val first =
                    fragment.viewModel.departureSettingsData.d() as List<ScheduledClimateItem>
                val second =
                    fragment.viewModel.departureSettingsData.d() as List<ScheduledClimateItem>
                val firstItem = first[0]
                val secondItem = second[1]
                // The first match wins, in this order: neither slot has a start time, neither slot
                // has days, a slot that is switched on has no days, then both slots share a day at
                // the same time of day. A day list counts as empty when it is empty or contains
                // -1.
                when {
                    firstItem.startTime.e == null &&
                            secondItem.startTime.e == null -> {
                        h_2.H(
                            fragment,
                            ItemAction.NoDepartureTime
                        )
                    }

                    (firstItem.dayOfWeekList.isEmpty() ||
                            firstItem.dayOfWeekList.contains(-1)) &&
                            (secondItem.dayOfWeekList.isEmpty() ||
                                    secondItem.dayOfWeekList.contains(-1)) -> {
                        h_2.H(
                            fragment,
                            ItemAction.NoDaySelected
                        )
                    }

                    (firstItem.reservationOn.e &&
                            (
                                    firstItem.dayOfWeekList.isEmpty() ||
                                            firstItem.dayOfWeekList.contains(-1)
                                    )) ||
                            (secondItem.reservationOn.e &&
                                    (
                                            secondItem.dayOfWeekList.isEmpty() ||
                                                    secondItem.dayOfWeekList.contains(-1)
                                            )) -> {
                        h_2.H(
                            fragment,
                            ItemAction.ReservationWithoutDay
                        )
                    }

                    // Example: slots at the same time of day on days {1,2} and {2,5} share day 2
                    // and compare as 0, so DuplicateDepartureTime is reported. If either slot
                    // lacks a start time, this case is skipped.
                    firstItem.startTime.e != null &&
                            secondItem.startTime.e != null &&
                            run {
                                firstItem.dayOfWeekList.any { weekday ->
                                    secondItem.dayOfWeekList.any { other ->
                                        weekday == other &&
                                                AppUtils.compareTimeOfDay(
                                                    firstItem.startTime.e as Date,
                                                    secondItem.startTime.e as Date
                                                ) == 0
                                    }
                                }
                            } -> {
                        h_2.H(
                            fragment,
                            ItemAction.DuplicateDepartureTime
                        )
                    }

                    else -> {
                        // Only when every check passes are the slots passed to showDepartureTimes.
                        fragment.showDepartureTimes(
                            fragment.viewModel.departureSettingsData.d() as List<ScheduledClimateItem>
                        )
                    }
                }
                return Unit
            }
        }
    }
}
