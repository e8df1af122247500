package search

import app.mainmap.SearchPoiItem
import java.io.Serializable

/**
 * A row of the search screen's favourite list: a place, or an empty slot (home, office) to register
 * one; its slot index (home 0, office 1, the three extras 2 to 4, registered points from 5), the
 * icon kind of a flat list row, and the section flags the list sets on the last favourite row.
 */
class FavoriteListItem(
    val item: SearchPoiItem?,
    val isEmptySlot: Boolean = false,
    val iconType: Int = 0
) : Serializable {
    var index: Int = -1
    var isFirst: Boolean = true
    var hasSectionDivider: Boolean = false
}
