package app.ev.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class DischargeLimitViewModel(application: Application) : BaseViewModel(application) {
    val limitLevel: MutableLiveData<DischargeLimitInfo>
    val batteryLevel: MutableLiveData<Int>
    val chargeStatus: MutableLiveData<Any>
    val targetLevel: MutableLiveData<Int>
    val errorMessage: MutableLiveData<Any>
    val loading: MutableLiveData<Any>

    /**
     * limitLevel has to be set before DischargeLimitLambda kind 0 runs, because that code reads it
     * with !!.
     */
    init {
        limitLevel = MutableLiveData()
        batteryLevel = MutableLiveData()
        chargeStatus = MutableLiveData()
        targetLevel = MutableLiveData()
        errorMessage = MutableLiveData()
        loading = MutableLiveData()
    }
}
