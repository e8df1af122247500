/*
 * Holds four recent place lists: frequent places, destinations, searches and the app's own recent
 * places. They are compared and hashed by content in declaration order. Element order matters, so
 * the same places reordered make two items unequal.
 */
package app.mainmap

import java.io.Serializable

/**
 * The first three parameters accept any MutableList, but appRecentList must be an ArrayList, so
 * callers building it from another list type have to convert it first.
 */
class UxSearchNaviSyncRecentItem(
    val recentFavoriteList: MutableList<SearchPoiItem>,
    val recentDestinationList: MutableList<SearchPoiItem>,
    val recentSearchList: MutableList<SearchPoiItem>,
    val appRecentList: ArrayList<SearchPoiItem>
) : Serializable {

    override fun toString(): String {
        return "UxSearchNaviSyncRecentItem(" +
                "recentFavoriteList=$recentFavoriteList, " +
                "recentDestinationList=$recentDestinationList, " +
                "recentSearchList=$recentSearchList, " +
                "appRecentList=$appRecentList" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UxSearchNaviSyncRecentItem) return false
        if (recentFavoriteList != other.recentFavoriteList) return false
        if (recentDestinationList != other.recentDestinationList) return false
        if (recentSearchList != other.recentSearchList) return false
        if (appRecentList != other.appRecentList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = recentFavoriteList.hashCode()
        result = 31 * result + recentDestinationList.hashCode()
        result = 31 * result + recentSearchList.hashCode()
        result = 31 * result + appRecentList.hashCode()
        return result
    }

    // The lists under the names the search list observers read them by (localSearch: the frequent places).
    val localSearch get() = recentFavoriteList
    val destination get() = recentDestinationList
    val searchResent get() = recentSearchList
    val app get() = appRecentList
}
