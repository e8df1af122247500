/*
 * Built from an Application. Holds two C_2 fields: a nullable vehicle list, and a OneShotEvent
 * wrapping a UxVehicleItem.
 */
package app.main2

import app.base.OneShotEvent

import android.app.Application
import app.base.BaseViewModel

class MainHomeViewModel(application: Application) : BaseViewModel(application) {
    val vehicleList = androidx.lifecycle.C_2<List<*>?>()
    val vehicleSelection = androidx.lifecycle.C_2<OneShotEvent<hmns.global.ui.pages.vehicleselect.UxVehicleItem>>()
}
