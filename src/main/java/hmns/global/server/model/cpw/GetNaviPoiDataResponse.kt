/*
 * Gson-mapped navigation POI response holding setup and sync lists of keyed entries. Reads and
 * edits use only the setup list: getNaviItem wraps a matching entry's items as synced, and
 * setNaviItem and addNaviItem write back through NaviSetupList's value setter, which stores one
 * item or a whole list depending on the key. The support checks only test whether any of the named
 * address book keys has a setup entry.
 */
package hmns.global.server.model.cpw

import com.google.gson.annotations.SerializedName

class GetNaviPoiDataResponse {
    @SerializedName("naviSetupList")
    var naviSetupList: List<NaviSetupList>? = null

    @SerializedName("naviSyncList")
    var naviSyncList: List<NaviSyncList>? = null

    /**
     * A missing list or an unmatched key makes this a no-op.
     */
    fun setNaviItem(key: String?, items: List<ProfileItem>) {
        naviSetupList?.firstOrNull { it.key == key }?.value = items
    }

    fun getNaviItem(key: String?): NaviPoiItem? {
        // check sync data (result is not used; items are always reported as synced)
        naviSyncList?.firstOrNull { it.key == key }

        // get setup naviPoi data
        val poiItem = naviSetupList?.firstOrNull { it.key == key }
        return if (null != poiItem) {
            NaviPoiItem(NaviPoiItem.SyncType.On, poiItem.value ?: emptyList())
        } else null
    }

    /**
     * Builds a new list from the current items plus item; if no setup entry has this key, nothing
     * is stored.
     */
    fun addNaviItem(key: String, item: ProfileItem) {
        val naviSetupList = naviSetupList?.firstOrNull { it.key == key }?.value ?: emptyList()
        val list = naviSetupList.toMutableList()
        list.add(item)
        this.naviSetupList?.firstOrNull { it.key == key }?.value = list
    }

    fun supportFavorite(): Boolean {
        return getNaviItem("addressbookHome") != null
                || getNaviItem("addressbookOffice") != null
                || getNaviItem("addressbookFavorite1") != null
                || getNaviItem("addressbookFavorite2") != null
                || getNaviItem("addressbookFavorite3") != null
    }

    fun supportGroup(): Boolean {
        return getNaviItem("addressbookGroup") != null
    }
}
