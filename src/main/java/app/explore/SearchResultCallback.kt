/*
 * Routes search-result events to a PeldeZaSearchResultFragment, with callbackId choosing the
 * handler and p1 cast to whatever that handler needs: a SearchPoiItem, a list of items, a view
 * mode or a tab number. Ids 0 to 11 each have their own branch, and any other id falls through to
 * onLoadMore. A wrong argument type for the chosen id throws ClassCastException.
 */
package app.explore

import chargestation.filter.FilterType
import hmns.global.ui.pages.main.map.searchresult.PeldeZaSearchResultFragment

class SearchResultCallback(
    val owner: PeldeZaSearchResultFragment,
    val callbackId: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (callbackId) {
            0 -> owner.onItemSelected(p1 as app.mainmap.SearchPoiItem)
            1 -> {
                // Only the FavoriteStation mode moves the view model to page index 1; other modes
                // are ignored.
                if (p1 as SearchResultViewMode == SearchResultViewMode.FavoriteStation) {
                    owner.peldeZaSearchResultViewModel.setPageIndex(1)
                }
            }
            2 -> {
                val v = p1 as app.mainmap.SearchPoiItem
                // Chargeable items start the call flow; non-chargeable items fall back to the same
                // handler as id 0.
                if (v.isChargeable) {
                    owner.onItemCallClicked(v)
                } else {
                    // As on the detail screen, other items only select the row.
                    owner.onItemSelected(v)
                }
            }
            3 -> {
                // The filter type is given FilterType.NONE before the empty-state handler runs, so
                // that handler sees the filter already cleared.
                owner.peldeZaSearchResultViewModel.mapDelegate.filterTypeData()
                    .j(FilterType.NONE)
                owner.onEmptyStateClicked()
            }
            4 -> {
                owner.onTabSelected((p1 as Number).toInt())
            }
            5 -> {
                (p1 as List<app.mainmap.SearchPoiItem>).forEach { v -> v.poiFilter = owner.createItemAdapter(v) }
                with(owner.binding) {
                    // Stays 0 when the selected sort tab call yields null, so the pager then opens
                    // on the first page without animation.
                    var index = 0
                        owner.peldeZaSearchResultViewModel.mapDelegate.getSelectedSortTab().d()?.run {
                        index = this.position
                    }
                    pager.setCurrentItem(index, false)
                }
                owner.updateEmptyState()
            }
            6 -> {
                owner.onTabSelected(1)
            }
            7 -> {
                owner.onRefresh()
            }
            8 -> {
                owner.onItemFavoriteChanged(p1 as app.mainmap.SearchPoiItem)
            }
            9 -> {
                owner.onItemMapShown(p1 as app.mainmap.SearchPoiItem)
            }
            10 -> {
                owner.onItemsLoaded(p1 as List<app.mainmap.SearchPoiItem>)
            }
            11 -> {
                owner.onItemDetailOpened(p1 as app.mainmap.SearchPoiItem)
            }
            else -> {
                owner.onLoadMore()
            }
        }
    }
}
