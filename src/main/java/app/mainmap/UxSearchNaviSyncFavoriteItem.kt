/*
 * Groups a favourite set: five optional place slots (home, office and three numbered favourites)
 * plus the app's own favourites list, compared and hashed by all six values. The getters below
 * only rename these values and return the same objects. Code that reads through any alias
 * therefore sees and changes the same list. It is Serializable, which requires the held
 * SearchPoiItem objects and the list to be serializable as well.
 */
package app.mainmap

import java.io.Serializable

class UxSearchNaviSyncFavoriteItem(
    val favoriteHomeItem: SearchPoiItem?,
    val favoriteOfficeItem: SearchPoiItem?,
    val favorite1Item: SearchPoiItem?,
    val favorite2Item: SearchPoiItem?,
    val favorite3Item: SearchPoiItem?,
    val appFavoriteList: MutableList<SearchPoiItem>
) : Serializable {
    override fun toString(): String {
        return "UxSearchNaviSyncFavoriteItem(" +
                "favoriteHomeItem=$favoriteHomeItem, " +
                "favoriteOfficeItem=$favoriteOfficeItem, " +
                "favorite1Item=$favorite1Item, " +
                "favorite2Item=$favorite2Item, " +
                "favorite3Item=$favorite3Item, " +
                "appFavoriteList=$appFavoriteList" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UxSearchNaviSyncFavoriteItem) return false
        if (favoriteHomeItem != other.favoriteHomeItem) return false
        if (favoriteOfficeItem != other.favoriteOfficeItem) return false
        if (favorite1Item != other.favorite1Item) return false
        if (favorite2Item != other.favorite2Item) return false
        if (favorite3Item != other.favorite3Item) return false
        // List equality goes element by element in order, so the same places in another order make
        // the groups unequal. Adding to the list later changes both equality and the hash.
        if (appFavoriteList != other.appFavoriteList) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode on a nullable slot is Kotlin's Any?.hashCode, so an empty slot adds 0 instead
        // of throwing.
        var result = favoriteHomeItem.hashCode()
        result = 31 * result + favoriteOfficeItem.hashCode()
        result = 31 * result + favorite1Item.hashCode()
        result = 31 * result + favorite2Item.hashCode()
        result = 31 * result + favorite3Item.hashCode()
        result = 31 * result + appFavoriteList.hashCode()
        return result
    }

    // The slots under the names the search list observers read them by.
    val items get() = appFavoriteList
    val home get() = favoriteHomeItem
    val office get() = favoriteOfficeItem
    val extra1 get() = favorite1Item
    val extra2 get() = favorite2Item
    val extra3 get() = favorite3Item

    // The five car navigation slots in list order (home, office, then the three favorites) and the
    // app list, under the names the route edit favorite list reads them by.
    val naviFavorite1 get() = favoriteHomeItem
    val naviFavorite2 get() = favoriteOfficeItem
    val naviFavorite3 get() = favorite1Item
    val naviFavorite4 get() = favorite2Item
    val naviFavorite5 get() = favorite3Item
    val appFavorites get() = appFavoriteList
}
