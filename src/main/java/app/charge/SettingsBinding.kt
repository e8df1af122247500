package app.charge

import androidx.lifecycle.MutableLiveData

/** When the vehicle status was last fetched (0: fetching is off): VehicleStatusUpdate.updatedTime. */
object SettingsBinding {
    @JvmField
    val fetchTime: MutableLiveData<Long> = VehicleStatusUpdate.updatedTime
}
