package app.home.edit

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * All fields start unset; itemsLiveData holds untyped items and may be posted null.
 */
class HomeEditViewModel(application: Application) : BaseViewModel(application) {
    val titleLiveData = MutableLiveData<OneShotEvent<Int?>>()
    val summaryLiveData = MutableLiveData<OneShotEvent<String?>>()
    val itemsLiveData = MutableLiveData<List<Any>?>()
    val statusLiveData = MutableLiveData<Int?>()
    val eventLiveData = MutableLiveData<OneShotEvent<Int?>>()

    /** The status cards being edited (the list the edit screen shows and redraws on: statusLiveData), under the status screen's name. */
    @Suppress("UNCHECKED_CAST")
    val uxHomeStatusItemList: MutableLiveData<List<Any>?> get() = statusLiveData as MutableLiveData<List<Any>?>

    /** Whether the dash cam is on, so its card can be in the list (the screen's header label reads it: itemsLiveData). */
    @Suppress("UNCHECKED_CAST")
    val uxStatusHomeItems: MutableLiveData<Boolean> get() = itemsLiveData as MutableLiveData<Boolean>
}
