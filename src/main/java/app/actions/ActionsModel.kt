package app.actions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The model of the action cards and panels (DetailCardBinding, DetailPanelBinding and
 * VehicleDetailBinding2): what the card shows (state, actionVisible) and the click events the
 * bindings send (a Unit value each time).
 */
open class ActionsModel : ViewModel() {
    @JvmField val state = MutableLiveData<ActionsUiState>()
    @JvmField val actionVisible = MutableLiveData<Boolean>()

    @JvmField val firstActionEvent = MutableLiveData<Any?>()
    @JvmField val secondActionEvent = MutableLiveData<Any?>()

    @JvmField val infoClick = MutableLiveData<Any?>()
    @JvmField val actionClick = MutableLiveData<Any?>()
    @JvmField val primaryClick = MutableLiveData<Any?>()
    @JvmField val secondaryClick = MutableLiveData<Any?>()

    /** The vehicle the panel shows, and its key status (a pair whose first value is the vehicle's key status). */
    @JvmField val selectedVehicle = MutableLiveData<Any?>()
    @JvmField val authStatus = MutableLiveData<Any?>()
}
