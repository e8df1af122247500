/*
 * Bundles the sources the saved-place lists are built from: the recent lists, the favourite group,
 * the registered points and an optional list of favourite charging stations. Equality and hashing
 * go through all four, each by content. The getters below return the same objects under other
 * names.
 */
package app.mainmap

import java.io.Serializable

class UxSearchNaviSyncItem(
    val recentList: UxSearchNaviSyncRecentItem,
    val favoriteList: UxSearchNaviSyncFavoriteItem,
    val registerPointList: MutableList<SearchPoiItem>,
    val favoriteStationList: MutableList<SearchPoiItem>?
) : Serializable {
    override fun toString(): String {
        return "UxSearchNaviSyncItem(" +
                "recentList=$recentList, " +
                "favoriteList=$favoriteList, " +
                "registerPointList=$registerPointList, " +
                "favoriteStationList=$favoriteStationList" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UxSearchNaviSyncItem) return false
        if (recentList != other.recentList) return false
        if (favoriteList != other.favoriteList) return false
        if (registerPointList != other.registerPointList) return false
        // A null station list equals only null, not an empty list, and it hashes to 0.
        if (favoriteStationList != other.favoriteStationList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = recentList.hashCode()
        result = 31 * result + favoriteList.hashCode()
        result = 31 * result + registerPointList.hashCode()
        result = 31 * result + favoriteStationList.hashCode()
        return result
    }

    // The lists under the names the search list observers read them by.
    val localItems get() = recentList
    val favorites get() = favoriteList
    val registPoints get() = registerPointList
    /**
     * Callers that need a list get an empty one when none was loaded, while favoriteStation still
     * returns null. The two getters can therefore disagree on whether stations are present.
     */
    val chargeStations: List<SearchPoiItem> get() = favoriteStationList.orEmpty()

    /** The favourites and the favourite charging stations under the names the search list reads them by. */
    val favoriteGroup: UxSearchNaviSyncFavoriteItem get() = favoriteList
    val favoriteStation: MutableList<SearchPoiItem>? get() = favoriteStationList
}
