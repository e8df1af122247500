package app.mainmap

import java.io.Serializable

/**
 * isShowDivider is the only var, yet it still feeds the generated equals and hashCode, so changing
 * it changes both.
 */
data class SearchNaviSyncSectionItem(
    val recentItem: SearchPoiItem?,
    val emptyMessage: String? = null,
    val isSection: Boolean = false,
    var isShowDivider: Boolean = true,
    val subTitleType: LoadState = LoadState.None,
    val itemCount: Int = 0,
    val searchListSyncType: SearchListSyncType = SearchListSyncType.None
) : Serializable {
    override fun toString(): String {
        return "UxSearchNaviSyncSectionItem(recentItem=$recentItem, emptyMessage=$emptyMessage, isSection=$isSection, isShowDivider=$isShowDivider, subTitleType=$subTitleType, itemCount=$itemCount, searchListSyncType=$searchListSyncType)"
    }
}
