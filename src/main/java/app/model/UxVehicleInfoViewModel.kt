package app.model

import android.app.Application
import androidx.lifecycle.C_2
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.PollingType

class UxVehicleInfoViewModel(application: Application) : BaseViewModel(application) {
    val loadingState = C_2<Boolean>()
    /**
     * A null error value is allowed.
     */
    val errorState = C_2<String?>()
    val vehicleList = C_2<List<Any>>()
    val selectedVehicle = C_2<Any?>()
    /**
     * Holders typed Unit carry no data, only the fact that they were set.
     */
    val registered = C_2<Unit>()
    val dialogVisible = C_2<Pair<Boolean, Any>>()
    val refreshing = C_2<Boolean>()
    val toastMessage = C_2<Int>()
    val navigation = C_2<Any>()
    val titleChanged = C_2<Unit>()

    val emergencyVisible = C_2<Boolean>()

    val bottomVisible = C_2<Boolean>()

    val confirmed = C_2<Unit>()
    val cancelled = C_2<Unit>()
    val expanded = C_2<Boolean>()

    val pollingState = C_2<Any?>()

    /**
     * Holds the PollingType that applies, or null when there is none.
     */
    val pendingAction = C_2<PollingType?>()

    /** Whether the vehicle row shows its details ([expanded] under the name the row binding reads). */
    val showDetails: C_2<Boolean> get() = expanded

    /**
     * The vehicle row's clicks: those on the row, its icon, option, extra, second and main actions
     * and details carry the row's vehicle (in an Event); header, polling, pending and confirm carry
     * nothing.
     */
    val selectEvent = MutableLiveData<Any?>()
    val iconEvent = MutableLiveData<Any?>()
    val headerEvent = MutableLiveData<Any?>()
    val optionEvent = MutableLiveData<Any?>()
    val extraActionEvent = MutableLiveData<Any?>()
    val secondActionEvent = MutableLiveData<Any?>()
    val actionEvent = MutableLiveData<Any?>()
    val pollingEvent = MutableLiveData<Any?>()
    val pendingEvent = MutableLiveData<Any?>()
    val detailEvent = MutableLiveData<Any?>()
    val confirmEvent = MutableLiveData<Any?>()
}
