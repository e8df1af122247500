/*
 * Declares the home screen's observable fields: vehicle and alert lists, loading and error state,
 * a one-shot refresh event, and four charge-complete alarm flags.
 */
package app.ev.viewmodel

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class HomeViewModel(application: Application) : BaseViewModel(application) {
    val vehicleList = C_2<Any?>()
    val alertList = C_2<Any?>()
    val loadingState = C_2<Boolean>()
    val errorState = C_2<String>()
    val refreshState = C_2<OneShotEvent<Boolean>>()

    // The EV5 charge-complete notification: alarm off, and the alarms 10, 20 and 30 minutes before.
    val alarmOff = C_2<Boolean>(false)
    /**
     * Each alarm flag is built with false, while the fields above are built with no argument.
     */
    val before10Min = C_2<Boolean>(false)
    val before20Min = C_2<Boolean>(false)
    val before30Min = C_2<Boolean>(false)
}
