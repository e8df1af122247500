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
) : Serializable
