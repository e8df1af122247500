package app.peldeza

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent

/**
 * None of the nine holders gets an initial value, and only selectionLiveData is typed to accept
 * null.
 */
class NineLiveDataViewModel(application: Application) : BaseViewModel(application) {
    val loadingLiveData = C_2<Boolean>()
    val errorLiveData = C_2<Boolean>()
    val emptyLiveData = C_2<Boolean>()
    val refreshLiveData = C_2<OneShotEvent<Any?>>()
    val selectionLiveData = C_2<Int?>()
    val sortLiveData = C_2<ParkingSortType>()
    val filterLiveData = C_2<Boolean>()
    val countLiveData = C_2<OneShotEvent<Boolean>>()
    val resultLiveData = C_2<OneShotEvent<Boolean>>()

    /** The backup screen's account texts and option flag (set by its fragment and callbacks). */
    @JvmField val optionalFeatureAvailable = C_2<Boolean>()
    @JvmField val vehicleNickname = C_2<String>()
    @JvmField val email = C_2<String?>()
    @JvmField val mobileNumber = C_2<String?>()
    @JvmField val userName = C_2<String?>()
}
