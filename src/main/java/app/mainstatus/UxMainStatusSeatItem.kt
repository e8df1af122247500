/*
 * A seat status row whose icon, color and title all follow onOff, switching between the on and off
 * warmer icon and the seat ventilation titles. The seat config is held as a public field, and the
 * label comes from AppUtils.getLabel.
 */
package app.mainstatus

import android.content.Context
import app.remote.seat.RemoteSeatConfig
import app.binding.AppUtils

data class UxMainStatusSeatItem(
    private val onOff: Boolean,
    val seat: RemoteSeatConfig?
): StatusItem {
    override fun getType(): StatusType = StatusType.Seat
    override fun isDisabled(): Boolean = false
    override fun getIconResId(): Int = if (onOff) hmns.global.ui.R.drawable.v2_status_item_drive_seat_warmer_on else hmns.global.ui.R.drawable.v2_status_item_drive_seat_warmer_off
    override fun getColorResId(): Int = if (onOff) 2131100124 else 2131100123
    override fun getTitleResId(): Int = if (onOff) hmns.global.ui.R.string.main_driving_seat_ventilation_seat_on else hmns.global.ui.R.string.main_driving_seat_ventilation_seat_off
    override fun getLabel(context: Context) : String = AppUtils.getLabel(this, context)
}
