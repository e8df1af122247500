package app.diff

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class PeldeZaMainViewModel(application: Application) : BaseViewModel(application) {
    val mapState = MutableLiveData<MapViewState>()
    val vehicleList = MutableLiveData<OneShotEvent<List<VehicleMarkerData>>>()
    val traceVisible = MutableLiveData<OneShotEvent<Boolean>>()
    val shareEnabled = MutableLiveData<OneShotEvent<Boolean>>()
    /**
     * Starts at false so observers see a non-loading state at once. The other fields start with no
     * value.
     */
    val loadingState = MutableLiveData<Boolean>(false)
    val errorMessage = MutableLiveData<String>()
    /** The device's latest position while the tracking map is shown. */
    val locationData = MutableLiveData<android.location.Location>()

    /** The vehicle's latest traced position (with its address) and a request to redraw the trace, as the trace steps post them. */
    val traceLocation = MutableLiveData<hmns.global.ui.pages.main.map.livetracking.VehicleTraceLocationInfo>()
    val refresh = MutableLiveData<Boolean>()
    /** A one-shot signal to the tracking screen (sent when it is to close). */
    val event = MutableLiveData<OneShotEvent<Any?>>()

    /** Keeps where the map was left so the map can be put back there. */
    fun saveMapState(zoom: Double, pos: com.here.sdk.core.GeoCoordinates) {
        mapState.value = MapViewState(zoom, pos)
    }
}
