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
    /** A section header (or row) under the argument names the recent list builds it with. */
    constructor(
        recentItem: SearchPoiItem?,
        isHeader: Boolean,
        showDivider: Boolean,
        subTitleType: LoadState,
        count: Int,
        searchListSyncType: SearchListSyncType = SearchListSyncType.None
    ) : this(recentItem, null, isHeader, showDivider, subTitleType, count, searchListSyncType)

    /** A group label row (or a plain row) under the argument names the charge station list builds it with. */
    constructor(
        localSearchItem: SearchPoiItem?,
        isGroupLabel: Boolean,
        syncType: SearchListSyncType
    ) : this(localSearchItem, null, isGroupLabel, true, LoadState.None, 0, syncType)

    /** A plain row of one place under the argument name the registered point list builds it with. */
    constructor(favoriteItemList: SearchPoiItem?) : this(favoriteItemList, null)

    /** An empty-list message row under the argument names the recent list builds it with. */
    constructor(recentItem: SearchPoiItem?, emptyMessage: String?, showDivider: Boolean) :
        this(recentItem, emptyMessage, false, showDivider)

    /** The row's divider flag under the name the route edit list clears it by on a section's last row. */
    var isCarNaviSync: Boolean
        get() = isShowDivider
        set(value) {
            isShowDivider = value
        }

    override fun toString(): String {
        return "UxSearchNaviSyncSectionItem(recentItem=$recentItem, emptyMessage=$emptyMessage, isSection=$isSection, isShowDivider=$isShowDivider, subTitleType=$subTitleType, itemCount=$itemCount, searchListSyncType=$searchListSyncType)"
    }
}
