package app.map.favorite

import java.io.Serializable

/**
 * Favorite, destination and search rows are kept in three separate lists.
 */
data class SearchNaviSyncRecentEditList(
    val recentFavorite: List<SearchEditItem>,
    val recentDestination: List<SearchEditItem>,
    val recentSearch: List<SearchEditItem>,
) : Serializable {
    /** The three lists under the names the recent list screen reads them by. */
    val recentFavoriteList: List<SearchEditItem> get() = recentFavorite
    val recentDestinationList: List<SearchEditItem> get() = recentDestination
    val recentSearchList: List<SearchEditItem> get() = recentSearch
}
