package app.map.favorite

import java.io.Serializable

/**
 * Favorite, destination and search rows are kept in three separate lists.
 */
data class SearchNaviSyncRecentEditList(
    val recentFavorite: List<SearchNaviSyncRecentEditItem>,
    val recentDestination: List<SearchNaviSyncRecentEditItem>,
    val recentSearch: List<SearchNaviSyncRecentEditItem>,
) : Serializable {
    /** The three lists under the names the recent list screen reads them by. */
    val recentFavoriteList: List<SearchNaviSyncRecentEditItem> get() = recentFavorite
    val recentDestinationList: List<SearchNaviSyncRecentEditItem> get() = recentDestination
    val recentSearchList: List<SearchNaviSyncRecentEditItem> get() = recentSearch
}
