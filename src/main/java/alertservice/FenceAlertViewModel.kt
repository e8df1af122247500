package alertservice

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * Most fields are untyped LiveData, so observers cast each value to the type they expect.
 */
class FenceAlertViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val message = MutableLiveData<Any?>()
    @JvmField val enabled = MutableLiveData(false)
    @JvmField val markers = MutableLiveData<List<FenceBoundary>?>()
    @JvmField val boundaries = MutableLiveData<Any?>()
    @JvmField val geoFences = MutableLiveData<SourcePair?>()
    // mapState starts with primary 0 and an empty list.
    val mapState = FenceMapState(0, ArrayList())
    @JvmField val distanceData = MutableLiveData<OneShotEvent<Any?>>()
    @JvmField val fenceCount = MutableLiveData<OneShotEvent<Any?>>()
    @JvmField val selectedFence = MutableLiveData<OneShotEvent<Any?>>()
    @JvmField val status = MutableLiveData<OneShotEvent<Any?>>()

    // The names the geo-fence screens and their binding read the same values by.
    /** The fences listed (and drawn as markers). */
    @JvmField val currentState = markers
    /** True while a new fence is being placed; the binding shows the placing hint then. */
    @JvmField val alertVisible = enabled
    /** The add button's event (the binding posts it as status): the count is checked, then a fence is placed. */
    @JvmField val currentGeoFenceCount = status
    @JvmField val seeGeoFenceDetail = selectedFence

    /** Events of the screen (OneShotEvent values). */
    @JvmField val notAllCheckEvent = MutableLiveData<Any?>()
    /** The placing card's confirm (the binding posts it as distanceData): the fence goes at the map's centre. */
    @JvmField val showSearchGeoFence = distanceData
    @JvmField val toggleIsGpsCheck = MutableLiveData<OneShotEvent<Any?>>()
    @JvmField val onLocationNotFound = MutableLiveData<Any?>()
    /** The current location the location updates post; the map follows it. */
    @JvmField val locationData = onLocationNotFound
    @JvmField val closeEvent = MutableLiveData<Any?>()
}
