package app.ev.viewmodel

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * Every holder starts with no value, so observers receive nothing and reads of value return null
 * until something sets it.
 */
class ChargeLimitViewModel(application: Application) : BaseViewModel(application) {
    val batteryLevel: MutableLiveData<Int>
    val fastChargeLevel: MutableLiveData<Int>
    val slowChargeLevel: MutableLiveData<Int>
    val targetLevel: MutableLiveData<VehicleType>
    val chargeStatus: MutableLiveData<Boolean>
    val errorMessage: MutableLiveData<OneShotEvent<Any>>
    val loading: MutableLiveData<OneShotEvent<Any>>

    init {
        batteryLevel = MutableLiveData()
        fastChargeLevel = MutableLiveData()
        slowChargeLevel = MutableLiveData()
        targetLevel = MutableLiveData()
        chargeStatus = MutableLiveData()
        errorMessage = MutableLiveData()
        loading = MutableLiveData()
    }

    // The EV5 target screen writes the values under these names: the charge (DC) and discharge
    // targets, the V2X discharge limit both must stay 20 above, and the V2L/V2X support.
    val chargeLevel: MutableLiveData<Int> get() = fastChargeLevel
    val dischargeLevel: MutableLiveData<Int> get() = batteryLevel
    val reserveStartHour: MutableLiveData<Int> get() = slowChargeLevel
    val vehicleType: MutableLiveData<VehicleType> get() = targetLevel

    /** The two sliders of the EV5 target screen: the first sets the charge target, the second the discharge target. */
    val primaryLevel: MutableLiveData<Int> get() = chargeLevel
    val secondaryLevel: MutableLiveData<Int> get() = dischargeLevel

    /** The limit screen's save and cancel buttons were tapped. */
    val submitEvent = MutableLiveData<Unit>()
    val cancelEvent = MutableLiveData<Unit>()
}
