/*
 * Items for one POI key, plus a numeric sync state.
 */
package hmns.global.server.model.cpw

data class NaviPoiItem(val syncOnOff: SyncType, val items: List<ProfileItem>) {
    enum class SyncType(val type: Int) {
        Off(0), On(1), OffToOn(2)
    }
}
