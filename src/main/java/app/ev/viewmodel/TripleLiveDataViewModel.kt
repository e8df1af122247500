package app.ev.viewmodel

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * State of the slow-charger current amount page: the current level ([items]), and the two button
 * events its seek-bar panel emits, apply ([selection]) and cancel ([errors]).
 */
class TripleLiveDataViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val items: C_2<Any> = C_2<Any>()

    @JvmField
    val selection: C_2<OneShotEvent<Any>> = C_2<OneShotEvent<Any>>()

    @JvmField
    val errors: C_2<OneShotEvent<Any>> = C_2<OneShotEvent<Any>>()
}
