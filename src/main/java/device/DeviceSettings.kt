package device

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * One setting of a connected device as a row shows it: its raw value, how the value is worded
 * ([type] 1 a location label of the numeric code, 2 a charge brand name, 3 a fixed status label) and
 * whether the setting is switched on.
 */
class DeviceSettingItem(
    val value: String?,
    val type: Int,
    val enabled: C_2<Boolean> = C_2(false)
)

/** Whether the device is active: the rows of an inactive device are shown muted. */
class DeviceSettingStatus(val active: C_2<Boolean> = C_2(false))

/** The device settings screen's view model, which a settings row may be handed as its variable. */
class DeviceSettingViewModel(application: Application) : BaseViewModel(application)
