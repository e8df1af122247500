/*
 * Dispatches one of many fragment callbacks from a single function object, with the case fixed at
 * construction by caseIndex. Each case casts param to the type it needs, so a wrong argument
 * throws ClassCastException. Cases 0 and 1 serve as observers that DetailMapSetupAction registers
 * for search results and POI list state. Cases 16 and 17 hand marker and location work to the UI
 * thread through TaskCallbackRunnable cases 0 and 1. Every call returns Unit.
 */
package app.map.detail

import android.location.Location
import android.support.v4.media.session.h_2
import app.mainmap.SearchPoiItem
import util.AppUtils
import chargestation.filter.FilterType
import hmns.global.ui.pages.main.map.detail.PeldeZaSearchDetailFragment
import map.MarkerInfo

/** Callbacks of [PeldeZaSearchDetailFragment], selected by [caseIndex]. */
class DetailFragmentActions(
    private val fragment: PeldeZaSearchDetailFragment,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        when (caseIndex) {
        0 -> {
        @Suppress("UNCHECKED_CAST")
        val pois = param as List<SearchPoiItem>
            // Each POI's poiFilter is overwritten with the fragment's favorite type before the
            // list is shown, so the displayed filter matches the current favorites.
            pois.forEach { poi -> poi.poiFilter = fragment.resolveFavoriteType(poi) }
            fragment.searchViewModel.isDeliveryOrder
            // The first result set is shown with true, while the load-more path in case 7 shows
            // the whole current list with false.
            fragment.showSearchResults(pois, true)
        }
        1 -> {
        val location = param as Location
            val mapFragment = fragment.mapFragment
            // If the map fragment is missing or not ready, the location is dropped rather than
            // kept for later.
            if (mapFragment != null && mapFragment.mapReady) {
                AppUtils.moveMapToMarker(mapFragment, location.latitude, location.longitude, null)
            }
        }
        2 -> {
        val poi = param as SearchPoiItem
            fragment.onPoiShareClicked(poi)
        }
        3 -> {
        val poi = param as SearchPoiItem
            fragment.onPoiCallClicked(poi)
        }
        4 -> {
        fragment.onPoiListHidden()
        }
        5 -> {
        val poi = param as SearchPoiItem
            fragment.onPoiDetailShown(poi)
        }
        6 -> {
        val poi = param as SearchPoiItem
            // Chargeable POIs go to the directions handler and all others to the page-changed
            // handler.
            if (poi.isChargeable) {
                fragment.onPoiDirectionsClicked(poi)
            } else {
                fragment.onPoiPageChanged(poi)
            }
        }
        7 -> {
        // A null state or any state other than the two below does nothing.
        when (fragment.searchViewModel.pagesMediator.d() as SearchListState?) {
                    SearchListState.LOAD_MORE -> {
                        val viewModel = fragment.searchViewModel
                        // The selected index becomes the delegate's current page index plus one,
                        // for example page index 2 gives 3.
                        viewModel.setSelectedIndex(viewModel.mainMapDelegate.pageIndex() + 1)
                        viewModel.mainMapDelegate.pageIndex()
                        fragment.searchViewModel.isDeliveryOrder
                        fragment.showSearchResults(fragment.searchViewModel.currentList, false)
                    }
                    SearchListState.SEARCH_AGAIN -> {
                        fragment.onListScrolled()
                        fragment.updateLocationButton(true, false)
                    }
                    else -> {}
                }
        }
        8 -> {
        val poi = param as SearchPoiItem
            fragment.onPoiSelectedForMap(poi)
        }
        9 -> {
        val poi = param as SearchPoiItem
            fragment.onPoiNavigateClicked(poi)
        }
        10 -> {
        fragment.onMapLoaded()
        }
        11 -> {
        fragment.onDetailClosed()
        }
        12 -> {
        val marker = param as SearchPoiItem
            fragment.onPoiSelected(marker)
        }
        13 -> {
        val poi = param as SearchPoiItem
            fragment.onPoiFavoriteChanged(poi)
        }
        14 -> {
        fragment.onSearchCleared()
        }
        15 -> {
        // The filter type is reset to NONE before the permission-denied handling runs.
        fragment.searchViewModel.mainMapDelegate.filterTypeData().j(FilterType.NONE)
            fragment.onLocationPermissionDenied()
        }
        16 -> {
        val markerInfo = param as MarkerInfo
            // Uses the (caseIndex, task, target) constructor, so case 0 selects the pager page on
            // the UI thread.
            fragment.requireActivity().runOnUiThread(TaskCallbackRunnable(0, markerInfo, fragment))
        }
        17 -> {
        val location = param as Location
            // Uses the (target, flag, task, caseIndex) constructor; the flag is ignored and case 1
            // passes the location on.
            fragment.requireActivity().runOnUiThread(TaskCallbackRunnable(fragment, false, location, 1))
        }
        else -> {
        // Every index from 18 up, and any negative index, ends here.
        val location = param as Location
            // lastLocation is always updated, but h_2.a only when the detail view should not be
            // shown.
            fragment.lastLocation = location
            if (!fragment.shouldShowDetail()) {
                h_2.a = location
            }
        }
        }
        return Unit
    }
}
