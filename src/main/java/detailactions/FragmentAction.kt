package detailactions

import app.mainmap.SearchPoiItem
import app.place.search.ParkingPoi
import app.popup.AlertDialogHelper
import app.selrero.SelreRoFilterList
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailFragment
import logging.AppLog
import mapsearch.PopupActionCallback

/**
 * Steps of the charging station search detail screen, run with a value when it is at hand:
 * 0 the stored charger filters were read (they are set on the filter state); 1 reading them failed;
 * 3 builds the no-network popup; 4 a nearby search and 8 any other search returned its places
 * (none gives the empty result); 5 the nearby search failed; 6 a suggested place is searched;
 * 7 one place is shown on its own.
 */
class FragmentAction(private val fragment: MainMapSearchDetailFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val filters = value as SelreRoFilterList
                val state = fragment.filterViewModel().mapState
                state.getConnectorTypeFilter().liveData.value = filters.selreRoTypeList
                state.getOperatorFilter().liveData.value = filters.selreRoStationList
                state.getChargingSpeedFilter().liveData.value = filters.selreRoChargingSpeedList
            }
            1 -> AppLog.error("charger filter load failed", value as Throwable?)
            3 -> (value as AlertDialogHelper).apply {
                setMessage(R.string.setting_check_network_error)
                setPositiveButton(R.string.all_label_ok, PopupActionCallback.DISMISS)
            }
            5 -> MainMapSearchDetailFragment.resetSearchResults(fragment)
            6 -> fragment.subscribeToRequest(fragment.poiViewModel.suggestPlaces(value as ParkingPoi))
            7 -> MainMapSearchDetailFragment.showSinglePoiResult(fragment, value as SearchPoiItem, null)
            else -> {
                val places = (value as? List<*>)?.filterIsInstance<SearchPoiItem>().orEmpty()
                if (places.isEmpty()) {
                    MainMapSearchDetailFragment.showEmptyResult(fragment)
                } else {
                    fragment.setSearchResults("", places)
                    fragment.searchViewModel().isLoading.k(false)
                }
            }
        }
    }
}
