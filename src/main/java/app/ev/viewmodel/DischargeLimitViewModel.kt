package app.ev.viewmodel

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class DischargeLimitViewModel(application: Application) : BaseViewModel(application) {
    val limitLevel: MutableLiveData<DischargeLimitInfo>
    val batteryLevel: MutableLiveData<Int>
    val chargeStatus: MutableLiveData<Int>
    val targetLevel: MutableLiveData<Boolean>
    val errorMessage: MutableLiveData<OneShotEvent<String>>
    val loading: MutableLiveData<OneShotEvent<Boolean>>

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

    // The screen writes the values under these names: the V2L/V2X support, the discharge limit
    // and the charge target it must stay 20 below; targetLevel tells whether the limit is valid.
    val v2lType: MutableLiveData<DischargeLimitInfo> get() = limitLevel
    val dischargeLimit: MutableLiveData<Int> get() = batteryLevel
    val chargeTargetLevel: MutableLiveData<Int> get() = chargeStatus

    /** The vehicle's discharge support (V2L, V2X...) under the name the slider reads it by. */
    val vehicleType: MutableLiveData<DischargeLimitInfo> get() = limitLevel

    /** The charge target the discharge limit must stay 20 below, as the slider reads it. */
    val cachedSoc: MutableLiveData<Int> get() = chargeStatus

    /** The discharge limit panel's (UxFragmentMainRemoteEvServiceV2lDischargeLimitationBinding) left and right buttons: each tap posts Unit. */
    @JvmField val leftButtonClick = MutableLiveData<Unit>()
    @JvmField val rightButtonClick = MutableLiveData<Unit>()
}
