package app.model

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import event.Event
import hmns.global.ui.pages.vehicleselect.UxVehicleItem

class UxVehicleSelectViewModel(application: Application) : BaseViewModel(application) {
    val loadingState = C_2<Boolean>()
    val vehicleList = C_2<List<UxVehicleItem>>()
    /**
     * Observers must accept a null selected vehicle.
     */
    val selectedVehicle = C_2<UxVehicleItem?>()

    /** The nickname form of the selected vehicle: the name typed, the agree box, and the confirmed name (once). */
    val vehicleName = C_2<String?>()
    val checked = C_2(false)
    val confirmEvent = C_2<Event>()
}
