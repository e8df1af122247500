package app.map.viewmodel

import android.app.Application
import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.OneShotEvent
import app.mainmap.SearchPoiItem

/**
 * State of picking a place on the map for the route editor: the map centre and the address found
 * there, the dropped pin, the place picked (and the toolbar title for it), loading, and the
 * one-shot confirm and select events.
 */
class MainMapViewModel(application: Application) : BaseViewModel(application) {
    val centerLocation = MutableLiveData<Location>()
    val addressText = MutableLiveData<String>()
    val pinLocation = MutableLiveData<Location>()
    val isLoading = MutableLiveData(false)
    /** The device's latest position while the picker is open. */
    val currentLocation = MutableLiveData<Location>()
    /** Whether the place being picked is the route's departure (else its destination). */
    val selectDeparture = MutableLiveData(false)
    /** The device position under the name the location updates post it by. */
    val locationData: MutableLiveData<Location> get() = currentLocation
    val titleLive = MutableLiveData<String>()
    val selectedLive = MutableLiveData<SearchPoiItem>()
    /** The picked place, under the name the nearby-place lookup sets it by (null when the lookup failed). */
    val selectedPoi: MutableLiveData<SearchPoiItem> get() = selectedLive

    /** The confirm button (the binding posts it). */
    val event = MutableLiveData<OneShotEvent<Unit>>()

    /** Confirmation the screen acts on. */
    val confirmEvent = MutableLiveData<OneShotEvent<Unit>>()

    private val selectEvents = MutableLiveData<OneShotEvent<SearchPoiItem>>()

    /** The place search of this screen. */
    val search: MainMapViewModel get() = this

    /** A place picked from the search results. */
    fun selectEvent(): MutableLiveData<OneShotEvent<SearchPoiItem>> = selectEvents

    /** Makes the place the selection, shows its name, and tells the screen. */
    fun select(item: SearchPoiItem) {
        selectedLive.value = item
        titleLive.value = item.name
        selectEvents.value = OneShotEvent(item)
    }
}
