package app.model

import app.base.OneShotEvent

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
    val selectedVehicle = C_2<OneShotEvent<UxVehicleItem>>()

    /** The nickname being edited: the nickname screen sets it, its name form binds it (as vehicleName). */
    val nickName = C_2<String?>()
    val vehicleName: C_2<String?> get() = nickName

    /** The nickname form's agree box and the confirmed name (once). */
    val checked = C_2(false)
    val confirmEvent = C_2<Event>()

    /** The form's box under the name the nickname steps keep it by: show the vehicle by its nickname. */
    val viewByNickname: C_2<Boolean>
        get() = checked
}
