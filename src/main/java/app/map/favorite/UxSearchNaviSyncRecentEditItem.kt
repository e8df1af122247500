package app.map.favorite

import app.mainmap.LoadState
import java.io.Serializable

/**
 * recentItem may be null; the defaults give an unchecked plain row.
 */
data class SearchNaviSyncRecentEditItem(
    val recentItem: SearchEditItem?,
    val isSection: Boolean = false,
    val isDivider: Boolean = false,
    val subTitleType: LoadState? = LoadState.None,
    var isChecked: Boolean = false
) : Serializable {
    /** A row under the argument names the recent list builds its headers with (a sub-section header shows the divider). */
    constructor(recentItem: SearchEditItem?, isSection: Boolean, isSubSection: Boolean, listType: LoadState?) :
        this(recentItem, isSection, isSubSection, listType, false)
}
