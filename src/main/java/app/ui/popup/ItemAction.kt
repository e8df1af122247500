package app.ui.popup

import hmns.global.mobile.R

/** Why a schedule entry is refused, with the message the popup shows for it. */
enum class ItemAction(@JvmField val messageRes: Int) {
    NoDepartureTime(R.string.schedule_error_no_departure_time),
    NoDaySelected(R.string.schedule_error_no_day_selected),
    ReservationWithoutDay(R.string.schedule_error_reservation_without_day),
    DuplicateDepartureTime(R.string.schedule_error_duplicate_departure_time),
    SameStartAndEndTime(R.string.schedule_error_same_start_and_end_time),
    SameScheduleWithoutDays(R.string.schedule_error_same_schedule_without_days),
    SameScheduleWithDays(R.string.schedule_error_same_schedule_with_days)
}
