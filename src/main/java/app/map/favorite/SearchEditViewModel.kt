package app.map.favorite

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class SearchEditViewModel(application: Application) : BaseViewModel(application) {

    val resultLiveData = C_2<Any>()
    val errorLiveData = C_2<OneShotEvent<Unit>>()
    val loadingLiveData = C_2<OneShotEvent<Unit>>()
    val closeLiveData = C_2<OneShotEvent<Unit>>()
    /**
     * checked starts false and enabled starts true before any value arrives.
     */
    val checkedLiveData = C_2<Boolean>(false)
    val enabledLiveData = C_2<Boolean>(true)
}
