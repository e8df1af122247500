package app.ui.popup

import app.popup.AlertDialogHelper
import hmns.global.mobile.R

/** Why a schedule entry is refused: each fills the popup that tells it (its message and an OK button). */
enum class ItemAction(@JvmField val messageRes: Int) : (AlertDialogHelper) -> Any? {
    NoDepartureTime(R.string.schedule_error_no_departure_time),
    NoDaySelected(R.string.schedule_error_no_day_selected),
    ReservationWithoutDay(R.string.schedule_error_reservation_without_day),
    DuplicateDepartureTime(R.string.schedule_error_duplicate_departure_time),
    SameStartAndEndTime(R.string.schedule_error_same_start_and_end_time),
    SameScheduleWithoutDays(R.string.schedule_error_same_schedule_without_days),
    SameScheduleWithDays(R.string.schedule_error_same_schedule_with_days);

    override fun invoke(dialog: AlertDialogHelper): Any? {
        dialog.setMessage(messageRes)
        dialog.setPositiveButton(R.string.common_ok) { }
        return null
    }
}
