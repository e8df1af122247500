package app.model

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.PollingType
import hmns.global.ui.pages.vehicleselect.UxVehicleAccountInfo
import hmns.global.ui.pages.vehicleselect.UxVehicleItem

class UxVehicleInfoViewModel(application: Application) : BaseViewModel(application) {
    /** The shown vehicle ([vehicleItem]) under the name the vehicle row binding reads it by. */
    val loadingState: C_2<UxVehicleItem?> get() = vehicleItem
    val errorState = C_2<OneShotEvent<Unit>>()
    val vehicleList = C_2<OneShotEvent<UxVehicleItem>>()
    val selectedVehicle = C_2<OneShotEvent<UxVehicleItem>>()
    /**
     * Holders typed Unit carry no data, only the fact that they were set.
     */
    val registered = MutableLiveData<OneShotEvent<Unit>>()
    val dialogVisible = C_2<OneShotEvent<UxVehicleItem>>()
    val refreshing = C_2<OneShotEvent<UxVehicleItem>>()
    val toastMessage = C_2<OneShotEvent<UxVehicleItem>>()
    val navigation = C_2<OneShotEvent<UxVehicleItem>>()
    val titleChanged = C_2<OneShotEvent<UxVehicleItem>>()

    val emergencyVisible = C_2<OneShotEvent<Unit>>()

    val bottomVisible = C_2<OneShotEvent<Unit>>()

    /** The account info ([accountInfo]) under the name the vehicle row binding reads its SIM dates by. */
    val confirmed: C_2<UxVehicleAccountInfo?> get() = accountInfo
    val cancelled = C_2<Boolean>()
    /** Whether the details section shows: the service configuration the screen sets ([serviceConfig]). */
    val expanded: C_2<Boolean> get() = serviceConfig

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
    val selectEvent: C_2<OneShotEvent<UxVehicleItem>> get() = refreshing
    /** The icon: the driver profile registration ([navigation]). */
    val iconEvent: C_2<OneShotEvent<UxVehicleItem>> get() = navigation
    val headerEvent = MutableLiveData<Any?>()
    /** The option row (shown as the option feature is on): features on demand ([toastMessage]). */
    val optionEvent: C_2<OneShotEvent<UxVehicleItem>> get() = toastMessage
    /** The extra action row (the owner's car, shared): its share members ([titleChanged]). */
    val extraActionEvent: C_2<OneShotEvent<UxVehicleItem>> get() = titleChanged
    /** The second action row (the owner's car): the emergency contacts ([selectedVehicle]). */
    val secondActionEvent: C_2<OneShotEvent<UxVehicleItem>> get() = selectedVehicle
    /** The action row (the owner's car): sharing it ([dialogVisible]). */
    val actionEvent: C_2<OneShotEvent<UxVehicleItem>> get() = dialogVisible
    val pollingEvent = MutableLiveData<Any?>()
    val pendingEvent = MutableLiveData<Any?>()
    /** The details section: the vehicle's removal ([vehicleList], the confirmation popup). */
    val detailEvent: C_2<OneShotEvent<UxVehicleItem>> get() = vehicleList
    /** The confirm button selects the shown vehicle: the [registered] event, which the screen answers with onRefresh. */
    val confirmEvent: MutableLiveData<OneShotEvent<Unit>> get() = registered

    /**
     * Whether the shown vehicle's navigation syncs its favourites with the app; the selection stores
     * it (SyncFlagAction 2), and unset counts as off.
     */
    val syncEnabled = C_2<Boolean?>()

    /** The vehicle the screen shows (posted again after its nickname is edited). */
    val vehicleItem = C_2<UxVehicleItem?>()
    /** Whether the personal and the external service rows show (master vehicle and setting on). */
    val personalServiceVisible = C_2<Boolean>()
    val externalServiceVisible = C_2<Boolean>()
    /** The personal service row's click: the screen opens the personal service hub. */
    val personalServiceEvent = C_2<OneShotEvent<Unit>>()
    /** Whether the service settings are configured for the app ([app.locale.FeatureFlags.serviceConfig]). */
    val serviceConfig = C_2<Boolean>()
    /** The signed-in user's account info, loaded with the vehicle. */
    val accountInfo = C_2<UxVehicleAccountInfo?>()
    /** [accountInfo] under the name the load callback sets it by. */
    val v: C_2<UxVehicleAccountInfo?> get() = accountInfo
    /** Whether the id the vehicle stream emitted is the shown vehicle's. */
    val w = C_2<Boolean>()
}
