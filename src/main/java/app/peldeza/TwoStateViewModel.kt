package app.peldeza

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * Both values are nullable Strings and start with no value.
 */
class TwoStateViewModel(application: Application) : BaseViewModel(application) {
    val firstLiveData = C_2<String?>()
    val secondLiveData = C_2<OneShotEvent<String?>>()
}
