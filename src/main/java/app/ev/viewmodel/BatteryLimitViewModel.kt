/*
 * Holds a battery target screen's values as LiveData, and every holder starts with no value until
 * the screen or its callers set one.
 */
package app.ev.viewmodel

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class BatteryLimitViewModel(application: Application) : BaseViewModel(application) {
    val batteryLevel: MutableLiveData<Int>
    val fastChargeLevel: MutableLiveData<Int>
    val slowChargeLevel: MutableLiveData<Int>
    val targetLevel: MutableLiveData<Int>
    /**
     * Unlike the plain Int holders, this one carries OneShotEvent values.
     */
    val chargeStatus: MutableLiveData<OneShotEvent<Any>>

    init {
        batteryLevel = MutableLiveData()
        fastChargeLevel = MutableLiveData()
        slowChargeLevel = MutableLiveData()
        targetLevel = MutableLiveData()
        chargeStatus = MutableLiveData()
    }

    // The target screen writes the charge and discharge targets under these names, with their
    // lowest selectable levels.
    val chargeLevel: MutableLiveData<Int> get() = fastChargeLevel
    /**
     * The getters return the existing fast and slow holders, so a write under either name reaches
     * the same observers.
     */
    val dischargeLevel: MutableLiveData<Int> get() = slowChargeLevel
    /**
     * The minimum holders are separate objects with no link to the level holders.
     */
    val chargeMinLevel = MutableLiveData<Int>()
    val dischargeMinLevel = MutableLiveData<Int>()
}
