package searchresult

import android.support.v4.media.session.h_2
import app.mainmap.PoiCategory
import app.mainmap.SearchPoiItem
import app.map.actions.MapSearchLambda
import app.place.search.ParkingPoi
import hmns.global.mobile.pages.main.map.searchresult.MainMapSearchResultFragment
import kotlin.jvm.internal.Lambda

/**
 * Steps of the search result screen, run with a value: what the screen was opened for starts its
 * search around the location it sorts by (3 a keyword, 4 a place category, 5 a suggested place);
 * 6 and 7 a search returned its places, which are shown; 8 a search failed, which shows none.
 */
class SearchResultObserver(private val fragment: MainMapSearchResultFragment, private val kind: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val location = fragment.location ?: h_2.a
        when (kind) {
            3 -> fragment.requestPermission(
                fragment.poiViewModel.searchStations(fragment.requireContext(), location ?: return, value as String)
            )
            4 -> MapSearchLambda(1, 2, fragment, location).invoke(value as PoiCategory)
            5 -> fragment.requestPermission(fragment.poiViewModel.suggestPlaces(value as ParkingPoi))
            8 -> showPlaces(emptyList())
            else -> showPlaces((value as? List<*>)?.filterIsInstance<SearchPoiItem>().orEmpty())
        }
    }

    private fun showPlaces(places: List<SearchPoiItem>) {
        fragment.peldeZaSearchResultViewModel.searchResults.value = places
        fragment.updateEmptyState()
    }
}
