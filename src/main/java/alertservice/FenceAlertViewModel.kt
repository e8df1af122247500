package alertservice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * Most fields are untyped LiveData, so observers cast each value to the type they expect.
 */
class FenceAlertViewModel(application: Application) : BaseViewModel(application) {
    val message = MutableLiveData<Any?>()
    val enabled = MutableLiveData(false)
    val markers = MutableLiveData<Any?>()
    val boundaries = MutableLiveData<Any?>()
    val geoFences = MutableLiveData<Any?>()
    // mapState starts with primary 0 and an empty list.
    val mapState = FenceMapState(0, ArrayList())
    val distanceData = MutableLiveData<Any?>()
    val fenceCount = MutableLiveData<Any?>()
    val selectedFence = MutableLiveData<Any?>()
    val status = MutableLiveData<Any?>()
}
