package app.peldeza

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent

/**
 * None of the holders gets an initial value; the two backup lists (rows of CarDataItemViewModel)
 * accept null.
 */
class NineLiveDataViewModel(application: Application) : BaseViewModel(application) {
    val loadingLiveData = C_2<Boolean>()
    val errorLiveData = C_2<Boolean>()
    val emptyLiveData = C_2<Boolean>()
    val refreshLiveData = C_2<OneShotEvent<Any?>>()
    /** The two backup lists the screen shows: the automatic backups, then the manual ones. */
    val selectionLiveData = C_2<List<Any?>?>()
    val sortLiveData = C_2<List<Any?>?>()
    val filterLiveData = C_2<Boolean>()
    val countLiveData = C_2<OneShotEvent<Unit>>()
    val resultLiveData = C_2<OneShotEvent<Unit>>()

    /** The same two lists under the names the backup list step posts them by. */
    val autoBackupList: C_2<List<Any?>?> get() = selectionLiveData
    val manualBackupList: C_2<List<Any?>?> get() = sortLiveData

    /** The backup screen's account texts and option flag (set by its fragment and callbacks). */
    @JvmField val optionalFeatureAvailable = C_2<Boolean>()
    @JvmField val vehicleNickname = C_2<String>()
    @JvmField val email = C_2<String?>()
    @JvmField val mobileNumber = C_2<String?>()
    @JvmField val userName = C_2<String?>()
}
