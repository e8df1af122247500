package app.ev.viewmodel

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * One state holder per dashboard value; the type parameter fixes what observers receive.
 */
class DashboardViewModel(application: Application) : BaseViewModel(application) {
    val evStatus = C_2<Any?>()
    val chargingState = C_2<OneShotEvent<Int>>()
    val batteryLevel = C_2<OneShotEvent<Int>>()
    val rangeInfo = C_2<OneShotEvent<String>>()
    val reservationState = C_2<Any?>()
    val chargerList = C_2<Any?>()
    val scheduleList = C_2<Any?>()
    val alertState = C_2<Boolean>()
    val dataLoading = C_2<Boolean>()
    val connectionState = C_2<Boolean>()
    val chargerState = C_2<Int>()
    val errorMessage = C_2<Int>()
    val timerState = C_2<Int>()
    val remoteState = C_2<Boolean>()
    val reservationDetail = C_2<Any?>()
    /**
     * Only enabled gets an initial value, false; the other holders are created without one.
     */
    val enabled = C_2<Boolean>(false)

    // The EV5 service screen: charge schedule, target SOCs, V2X limit, completion alarms and the
    // slow-charger current.
    val scheduleItem = C_2<Any?>()
    val acTargetSoc = C_2<Int>()
    val dcTargetSoc = C_2<Int>()
    val v2xMode = C_2<VehicleType>()
    val v2xLimitVisible = C_2<Boolean>(false)
    val v2xLimit = C_2<Int?>()
    val chargeAlarmOff = C_2<Boolean>(false)
    val chargeAlarmTimes = C_2<Map<*, Boolean>>()
    val chargingCurrentSupported = C_2<Boolean>(false)
    val chargingCurrent = C_2<String>()
}
