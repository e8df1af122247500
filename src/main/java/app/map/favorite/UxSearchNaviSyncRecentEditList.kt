package app.map.favorite

import java.io.Serializable

/**
 * Favorite, destination and search rows are kept in three separate lists.
 */
data class SearchNaviSyncRecentEditList(
    val recentFavoriteList: List<SearchNaviSyncRecentEditItem>,
    val recentDestinationList: List<SearchNaviSyncRecentEditItem>,
    val recentSearchList: List<SearchNaviSyncRecentEditItem>,
) : Serializable
