package hmns.global.mobile.pages.main.map.detail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.explore.SortMode
import app.mainmap.DetailPresenter
import app.mainmap.MapSearchStore
import chargestation.filter.ChargerStationFilter
import chargestation.filter.FilterType

// The shared map state (the view-models' mapState) under the names the search detail screen
// reads it by: the presenter's own members where it holds them, else its MapSearchStore.

fun DetailPresenter.getSortMode(): MutableLiveData<SortMode> = sortMode

fun DetailPresenter.getFilterType(): MediatorLiveData<FilterType> = filterType

/** Whether the map refreshes its results when it is moved. */
fun DetailPresenter.getMapRefreshEnabled(): MutableLiveData<Boolean> = MapSearchStore.of(this).live("mapRefreshEnabled")

/** The code the screen returns its result with. */
fun DetailPresenter.getResultCode(): MutableLiveData<Any?> = MapSearchStore.of(this).live("resultCode")

/**
 * The code the favourite-station list runs under (403): the screen then keeps the list it was given
 * and does not search again when the location changes.
 */
fun DetailPresenter.getFavoriteResultCode(): Int = 403

/** Whether favourites go through the car navigation link. */
fun DetailPresenter.isFavoriteEnabled(): Boolean = isActive()

fun DetailPresenter.getConnectorTypeFilter(): ChargerStationFilter = listPois

fun DetailPresenter.getChargingSpeedFilter(): ChargerStationFilter = mapPois

fun DetailPresenter.getOperatorFilter(): ChargerStationFilter = filterPois
