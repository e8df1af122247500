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
}
