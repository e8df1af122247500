package hmns.global.ui.pages.emergencyremotecontrol

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import hmns.global.mobile.R

/**
 * A lamp the emergency remote control page can switch off. The fragment sends the command by
 * ordinal: 0 the tail lamp, 1 the hazard lamp.
 */
enum class UxEmergencyRemoteControlItem(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    TailLamp(R.string.emergency_remote_tail_lamp, R.drawable.ic_remote_light),
    HazardLamp(R.string.emergency_remote_hazard_lamp, R.drawable.ic_remote_light)
}
