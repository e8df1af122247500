/*
 * Describes one row of the favourite list: either a section header (isSection) or a place row. It
 * carries flags for a register prompt, an empty-state message and the sync source. The divider
 * flags and adapterPosition are mutable so a list builder can set them after construction. They
 * also take part in equals and hashCode, so an item changed while held in a hash-based set will no
 * longer be found.
 */
package app.mainmap

import java.io.Serializable

class UxSearchNaviSyncFavoriteSectionItem(
    val favoriteItem: SearchPoiItem?,
    val needToRegister: Boolean = false,
    val emptyMessage: String? = null,
    val isSection: Boolean = false,
    val searchListSyncType: SearchListSyncType = SearchListSyncType.None,
    var isShowDivider: Boolean = true,
    var adapterPosition: Int? = null
) : Serializable {
    /**
     * Not a constructor parameter and fixed at 0, so it is the same for every instance and never
     * separates two items in equals.
     */
    val itemCount: Int = 0
    var isShowRegisterPointDivider: Boolean = false

    /** What a section header's edit opens: Editable, the car navigation's slots (naviSync); ReadOnly, the app's list. */
    enum class EditMode { Editable, ReadOnly }

    /**
     * Only CarNaviSync gives Editable; the default None and any other sync type give ReadOnly.
     */
    val editMode: EditMode
        get() = if (searchListSyncType == SearchListSyncType.CarNaviSync) EditMode.Editable else EditMode.ReadOnly

    override fun toString(): String {
        return "UxSearchNaviSyncFavoriteSectionItem(" +
                "favoriteItem=$favoriteItem, " +
                "needToRegister=$needToRegister, " +
                "emptyMessage=$emptyMessage, " +
                "isSection=$isSection, " +
                "searchListSyncType=$searchListSyncType, " +
                "itemCount=$itemCount, " +
                "isShowDivider=$isShowDivider, " +
                "isShowRegisterPointDivider=$isShowRegisterPointDivider, " +
                "adapterPosition=$adapterPosition" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UxSearchNaviSyncFavoriteSectionItem) return false
        if (favoriteItem != other.favoriteItem) return false
        if (needToRegister != other.needToRegister) return false
        if (emptyMessage != other.emptyMessage) return false
        if (isSection != other.isSection) return false
        if (searchListSyncType != other.searchListSyncType) return false
        if (itemCount != other.itemCount) return false
        if (isShowDivider != other.isShowDivider) return false
        if (isShowRegisterPointDivider != other.isShowRegisterPointDivider) return false
        if (adapterPosition != other.adapterPosition) return false
        return true
    }

    override fun hashCode(): Int {
        // A null place, emptyMessage or adapterPosition adds 0 through Any?.hashCode, so rows
        // without them still hash without throwing.
        var result = favoriteItem.hashCode()
        result = 31 * result + (if (needToRegister) 1 else 0)
        result = 31 * result + emptyMessage.hashCode()
        result = 31 * result + (if (isSection) 1 else 0)
        result = 31 * result + searchListSyncType.hashCode()
        result = 31 * result + itemCount
        result = 31 * result + (if (isShowDivider) 1 else 0)
        result = 31 * result + (if (isShowRegisterPointDivider) 1 else 0)
        result = 31 * result + adapterPosition.hashCode()
        return result
    }
}
