package app.map.favorite

import java.io.Serializable

/**
 * Favorite, destination and search rows are kept in three separate lists.
 */
data class UxSearchNaviSyncRecentEditList(
    val recentFavoriteList: List<UxSearchNaviSyncRecentEditItem>,
    val recentDestinationList: List<UxSearchNaviSyncRecentEditItem>,
    val recentSearchList: List<UxSearchNaviSyncRecentEditItem>,
) : Serializable
