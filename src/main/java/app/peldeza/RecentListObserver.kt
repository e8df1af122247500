/*
 * Turns each UxSearchNaviSyncItem it receives into a flat row list for MapSearchAdapter2. The list
 * has three sections in fixed order: favorites under a Frequent header, then destinations, then
 * searches. Each section is a header row with its entry count, followed by its entries or by one
 * empty-message row. How many entries a long section shows depends on the frequentExpanded,
 * destinationExpanded and searchExpanded flags of the fragment's peldeZaSearchViewModel, which
 * PoiInfoViewHolder toggles. After submitting the list, it sets the fragment's titleView text.
 */
package app.peldeza

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.map.search.MapSearchAdapter2
import app.mainmap.UxSearchNaviSyncItem
import app.mainmap.SearchNaviSyncSectionItem
import app.mainmap.LoadState
import app.mainmap.SearchListSyncType
import hmns.global.R
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementNavigationSyncRecentFragment

class RecentListObserver(
    private val recyclerView: RecyclerView,
    private val fragment: UxVehicleCarDataManagementNavigationSyncRecentFragment,
    private val recentAdapter: MapSearchAdapter2
) : Observer<UxSearchNaviSyncItem?> {

    /**
     * A null value does nothing, so the adapter keeps its previous rows and the title keeps its
     * text.
     */
    override fun onChanged(value: UxSearchNaviSyncItem?) {
        val item = value
        if (item != null) {
            val view: View = this.recyclerView
            // The rows are collected in a new list on every change, and the whole list is handed
            // to the adapter at the end.
            ArrayList<SearchNaviSyncSectionItem>().apply {
                // Only this first header is built with showDivider false and searchListSyncType
                // CarNaviSync. Its count is the full favorite total even when the section is
                // collapsed: for example, 7 favorites give count 7 while only 3 rows follow.
                add(
                    SearchNaviSyncSectionItem(
                        null,
                        isHeader = true,
                        showDivider = false,
                        subTitleType = LoadState.Frequent,
                        count = item.recentList.recentFavoriteList.size,
                        searchListSyncType = SearchListSyncType.CarNaviSync
                    )
                )
                val recentFavoriteList = item.recentList.recentFavoriteList

                // An empty list yields a single row with a null entry and the empty-message
                // string, so the header is still followed by one row.
                if (recentFavoriteList.isEmpty()) {
                    add(
                        SearchNaviSyncSectionItem(
                            null,
                            view.context.getString(R.string.ux_favorites_empty)
                        )
                    )
                } else {
                    // A collapsed section shows at most three entries.
                    val list = if (recentFavoriteList.size > 3) {
                        // Trimming happens only when the flag is exactly false; an unset flag
                        // shows every entry, as true does. Example: with 5 favorites and
                        // frequentExpanded false, rows for entries 1 to 3 are added; with the flag
                        // true or null, all 5 are added.
                        if (fragment.peldeZaSearchViewModel.frequentExpanded.getValue() == false) recentFavoriteList.subList(
                            0,
                            3
                        ) else recentFavoriteList
                    } else recentFavoriteList

                    for (searchPoiItem in list) {
                        add(
                            SearchNaviSyncSectionItem(
                                searchPoiItem
                            )
                        )
                    }
                }

                val recentDestinationList = item.recentList.recentDestinationList
                // From here on, each header is built with showDivider true and its section's full
                // size as count, and passes no sync type.
                add(
                    SearchNaviSyncSectionItem(
                        null,
                        isHeader = true,
                        showDivider = true,
                        subTitleType = LoadState.Destination,
                        count = recentDestinationList.size
                    )
                )

                if (recentDestinationList.isEmpty()) {
                    add(
                        SearchNaviSyncSectionItem(
                            null,
                            view.context.getString(R.string.ux_favorites_empty)
                        )
                    )
                } else {
                    val list2 = if (recentDestinationList.size > 3) {
                        // Same rule as for favorites, but keyed on destinationExpanded: more than
                        // 3 destinations are cut to the first 3 only when that flag is false.
                        if (fragment.peldeZaSearchViewModel.destinationExpanded.getValue() == false) recentDestinationList.subList(
                            0,
                            3
                        ) else recentDestinationList
                    } else recentDestinationList

                    for (searchPoiItem2 in list2) {
                        add(
                            SearchNaviSyncSectionItem(
                                searchPoiItem2
                            )
                        )
                    }
                }

                val recentSearchList = item.recentList.recentSearchList
                add(
                    SearchNaviSyncSectionItem(
                        null,
                        isHeader = true,
                        showDivider = true,
                        subTitleType = LoadState.Search,
                        count = recentSearchList.size
                    )
                )

                // The search section's empty row is the only one built with showDivider false, and
                // it is the last row in the list.
                if (recentSearchList.isEmpty()) {
                    add(
                        SearchNaviSyncSectionItem(
                            null,
                            view.context.getString(R.string.ux_favorites_empty),
                            showDivider = false
                        )
                    )
                } else {
                    val list3 = if (recentSearchList.size > 3) {
                        // Searches follow the same three-row cut, controlled by searchExpanded.
                        if (fragment.peldeZaSearchViewModel.searchExpanded.getValue() == false) recentSearchList.subList(
                            0,
                            3
                        ) else recentSearchList
                    } else recentSearchList

                    for (searchPoiItem3 in list3) {
                        add(
                            SearchNaviSyncSectionItem(
                                searchPoiItem3
                            )
                        )
                    }
                }

                // The adapter receives the list with collapsed sections already cut, so hidden
                // entries never reach it.
                this@RecentListObserver.recentAdapter.submitList(this)
                val xc = this@RecentListObserver.fragment.binding

                val string2 = if (this.isEmpty()) this@RecentListObserver.fragment.getString(R.string.personal_service_no_result) else ""
                xc.titleView.text = string2
            }
        }
    }
}
