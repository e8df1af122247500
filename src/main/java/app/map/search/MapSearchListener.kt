/*
 * Routes the search fragment's callbacks by kind. Most kinds cast the argument and forward it to
 * one fragment method. Kind 8 sets the visibility of the favorite station tab and the list
 * container from the sync item and the view model's search state. A cast throws when the argument
 * has the wrong type.
 */
package app.map.search

import android.view.View
import app.binding.AppUtils
import app.mainmap.AutoSuggestString
import app.mainmap.PoiCategory
import app.mainmap.SearchListType
import app.mainmap.SearchPoiItem
import app.mainmap.UxSearchNaviSyncItem
import hmns.global.ui.pages.main.map.search.PeldeZaSearchFragment

class MapSearchListener(val fragment: PeldeZaSearchFragment, val kind: Int) : Function1<Any?, Unit> {
  override fun invoke(obj: Any?) {
    when (kind) {
      // A null argument fails the !! and throws.
      0 -> fragment.onResultsLoaded((obj as AutoSuggestString?)!!)
      1 -> fragment.onKeywordSubmitted((obj as String?)!!)
      2 -> fragment.onNavigateToStation(obj as PoiCategory)
      3 -> fragment.setLoading(obj as Boolean)
      4 -> fragment.onRetry()
      5 -> fragment.onRouteRequested(obj as SearchPoiItem)
      6 -> fragment.onCallRequested(obj as SearchPoiItem)
      7 -> fragment.onItemClicked(obj as SearchPoiItem)
      8 -> {
        val item = obj as UxSearchNaviSyncItem?
        val isSearchFocused = fragment.viewModel.isSearchFocused
        // Tab 2 is the favorite station tab
        val stationTabView = fragment.binding.tabLayout.getTabAt(2)?.view
        // Stays GONE unless the mode switch below changes it, and it is applied only when item is
        // not null.
        var visibility = View.GONE
        if (stationTabView != null) {
          // item is read only when the earlier conditions hold. A null item then leaves the tab
          // GONE, as does a missing favorite station.
          stationTabView.visibility = if (!isSearchFocused && fragment.viewModel.favoriteStationEnabledLive.d() == true &&
            item?.favoriteStation != null && !fragment.viewModel.isEditMode) View.VISIBLE else View.GONE
        }
        if (item != null) {
          val binding = fragment.binding
          val mode = fragment.viewModel.searchMode
          val searchFocused = fragment.viewModel.isSearchFocused
          val isSearchRequested = fragment.viewModel.isSearchRequested
          when (mode) {
            // Example: with a search requested and the field not focused, the container stays
            // GONE; History and other unlisted modes also leave it GONE.
            SearchListType.Favorite -> if (!isSearchRequested || searchFocused) {
              visibility = (AppUtils.invokeOrNull(item.favoriteGroup.items.isEmpty(), VisibilityGoneSupplier.emptyResultVisibility) as Int?) ?: View.VISIBLE
            }
            SearchListType.FavoriteStation -> visibility = View.VISIBLE
            else -> {}
          }
          binding.listContainer.visibility = visibility
        }
      }
      // Same handler as kind 6.
      9 -> fragment.onCallRequested(obj as SearchPoiItem)
      10 -> fragment.onDetailRequested(obj as SearchPoiItem)
      11 -> fragment.onMapMarkerClicked(obj as SearchPoiItem)
      else -> {
        // Chargeable items go to the favorite handler and all others go to station selection.
        val item = obj as SearchPoiItem
        if (item.isChargeable) {
          fragment.onFavoriteChanged(item)
        } else {
          fragment.onStationSelected(item)
        }
      }
    }
  }
}
