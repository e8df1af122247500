/*
 * Serializable edit row holding a place, a mutable checked flag and two type markers.
 */
package app.map.favorite

import app.mainmap.SearchPoiItem
import java.io.Serializable

data class SearchEditItem(
    val searchPoiItem: SearchPoiItem,
    var isChecked: Boolean,
    val naviSyncEditType: ChangeSource,
    val naviSyncListType: FavoriteType
) : Serializable {
    /**
     * Starts unchecked, with both markers None.
     */
    constructor(searchPoiItem: SearchPoiItem) : this(searchPoiItem, false, ChangeSource.None, FavoriteType.None)
}
