package mapedit

import app.mainmap.SearchPoiItem
import hmns.global.ui.pages.main.map.routeedit.PeldeZaRouteEditFragment

/**
 * Hands the route editor's events and lists to its screen; [kind] says which one it observes:
 * 0 a submitted search text, 1 a picked place, 2/3/4 the start, end or waypoint picked,
 * 5 "my location", 6 the search cleared, 7 the route reset, 8 new search results,
 * 9/10/11/12 a route point added, deleted, changed or moved, 13 the car's location row tapped.
 */
class RouteEditEventHandler(private val fragment: PeldeZaRouteEditFragment, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.onSearchSubmitted(value as String)
            1 -> fragment.onItemAdded(value as SearchPoiItem)
            2 -> fragment.onStartItemSelected(value as SearchPoiItem)
            3 -> fragment.onEndItemSelected(value as SearchPoiItem)
            4 -> fragment.onWaypointItemSelected(value as SearchPoiItem)
            5 -> fragment.onMyLocationClicked()
            6 -> fragment.onSearchCleared()
            7 -> fragment.onRouteReset()
            8 -> {
                // The results replace the list under the search field, which shows while there are any.
                val results = value as List<Any>?
                fragment.viewModel.filteredItems.value = results
                fragment.viewModel.resultsVisible.value = !results.isNullOrEmpty()
            }
            9 -> fragment.onItemAdded(value as SearchPoiItem)
            10 -> fragment.onItemDeleted(value as SearchPoiItem)
            11 -> fragment.onItemChanged(value as SearchPoiItem)
            12 -> fragment.onItemMoved(value as SearchPoiItem)
            13 -> fragment.onRouteCleared()
        }
    }
}
