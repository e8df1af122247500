package app.model

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import hmns.global.ui.pages.vehicleselect.UxVehicleItem

class UxVehicleSelectViewModel(application: Application) : BaseViewModel(application) {
    val loadingState = C_2<Boolean>()
    val vehicleList = C_2<List<UxVehicleItem>>()
    /**
     * Observers must accept a null selected vehicle.
     */
    val selectedVehicle = C_2<OneShotEvent<UxVehicleItem>>()
}
