package app.ev.viewmodel

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * Home screen state holders, one per value, typed to what observers receive.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {
    val vehicleList = C_2<Any?>()
    val alertList = C_2<Any?>()
    val loadingState = C_2<Boolean>()
    val errorState = C_2<String>()
    val refreshState = C_2<Boolean>()
}
