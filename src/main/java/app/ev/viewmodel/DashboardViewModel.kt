package app.ev.viewmodel

import app.base.OneShotEvent

import android.app.Application
import android.content.Context
import androidx.lifecycle.C_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.remote.model.ScheduledItem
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

    // The EV service card's names for the values above: the AC and DC charge limits, the charge
    // schedule, the V2X limit row, the completion alarm row and the slow-charger current row.
    val context: Context get() = getApplication()
    val firstChargeLimit: C_2<Int> get() = acTargetSoc
    val secondChargeLimit: C_2<Int> get() = dcTargetSoc
    @Suppress("UNCHECKED_CAST")
    val scheduledItem: C_2<ScheduledItem?> get() = scheduleItem as C_2<ScheduledItem?>
    val secondServiceVisible: C_2<Boolean> get() = v2xLimitVisible
    val secondServiceLevel: C_2<Int?> get() = v2xLimit
    /** The discharge type of the V2X limit row, whose badge the card shows. */
    val secondServiceState: C_2<VehicleType> get() = v2xMode
    val fourthServiceVisible: C_2<Boolean> get() = chargingCurrentSupported
    val fourthServiceTitle: C_2<String> get() = chargingCurrent

    /** Whether the completion alarms are on (the opposite of [chargeAlarmOff]). */
    val thirdServiceEnabled = MediatorLiveData<Boolean>().apply {
        addSource(chargeAlarmOff) { off -> value = off != true }
    }

    /** The completion alarm times as (time, on) pairs, in the map's order. */
    val thirdServiceOptions = MediatorLiveData<List<Pair<Any?, Boolean>>>().apply {
        addSource(chargeAlarmTimes) { times -> value = times?.map { Pair(it.key, it.value) } ?: emptyList() }
    }

    /**
     * The card's clicks (a value per click): the climate and charge schedules and the four service rows, each the
     * event its screen observes (UxEvServiceEv5Fragment): the charge limit row opens the target level, the V2X row the
     * discharge limit, the alarm row the charge-finish alarm, the current row the slow-charger current.
     */
    val clickScheduledClimate get() = chargingState
    val clickScheduledCharge get() = rangeInfo
    val clickFirstService get() = batteryLevel
    val clickSecondService get() = reservationState
    val clickThirdService get() = scheduleList
    val clickFourthService get() = chargerList
}
