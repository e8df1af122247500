package app.calendar3

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * All three slots are typed Any, so observers must check the runtime type before use.
 */
class UxDashboardViewModel(application: Application) : BaseViewModel(application) {

    val firstData = MutableLiveData<Any>()
    val secondData = MutableLiveData<Any>()
    val thirdData = MutableLiveData<Any>()

    /** The shown trip's start and end (a UxTripEvent), which the trip detail binding reads from secondData. */
    val tripEvent: MutableLiveData<Any> get() = secondData
}
