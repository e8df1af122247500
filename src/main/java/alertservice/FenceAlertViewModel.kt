package alertservice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.support2.TaggedHolder

/**
 * Most fields are untyped LiveData, so observers cast each value to the type they expect.
 */
class FenceAlertViewModel(application: Application) : BaseViewModel(application) {
    val message = MutableLiveData<Any?>()
    val enabled = MutableLiveData(false)
    val markers = MutableLiveData<Any?>()
    val boundaries = MutableLiveData<Any?>()
    val geoFences = MutableLiveData<Any?>()
    val mapState = TaggedHolder(
        27,
        false
    ).apply {
        // mapState starts with primary 0 and an empty list.
        primary = 0
        secondary = ArrayList()
    }
    val distanceData = MutableLiveData<Any?>()
    val fenceCount = MutableLiveData<Any?>()
    val selectedFence = MutableLiveData<Any?>()
    val status = MutableLiveData<Any?>()
}
