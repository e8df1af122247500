package app.ev.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class BatteryLimitViewModel(application: Application) : BaseViewModel(application) {
    val batteryLevel: MutableLiveData<Int>
    val fastChargeLevel: MutableLiveData<Int>
    val slowChargeLevel: MutableLiveData<Int>
    val targetLevel: MutableLiveData<Int>
    val chargeStatus: MutableLiveData<Any>

    /**
     * All five holders start empty, so reading value before the first set returns null.
     */
    init {
        batteryLevel = MutableLiveData()
        fastChargeLevel = MutableLiveData()
        slowChargeLevel = MutableLiveData()
        targetLevel = MutableLiveData()
        chargeStatus = MutableLiveData()
    }
}
