package app.ev.viewmodel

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
    val targetLevel: MutableLiveData<Int>
    val chargeStatus: MutableLiveData<Any>
    val errorMessage: MutableLiveData<Any>
    val loading: MutableLiveData<Any>

    init {
        batteryLevel = MutableLiveData()
        fastChargeLevel = MutableLiveData()
        slowChargeLevel = MutableLiveData()
        targetLevel = MutableLiveData()
        chargeStatus = MutableLiveData()
        errorMessage = MutableLiveData()
        loading = MutableLiveData()
    }
}
