/*
 * Implements every abstract hook of UxMainHomeFragment with an empty body. The result is a home
 * fragment that ignores all section, event, render and reload calls. Arguments such as items,
 * labels and callbacks are accepted and then dropped.
 */
package hmns.global.mobile.pages.main.home

import app.main2.CalendarItem
import app.mainmap.SearchPoiItem
import app.remote.model.RemoteItem
import hmns.global.ui.pages.main.home.UxMainHomeFragment

class MainHomeDummyFragment : UxMainHomeFragment() {
    override fun onSectionA() { }

    /**
     * Reload requests are swallowed here and trigger nothing.
     */
    override fun reloadHome() { }

    override fun onSectionB() { }

    override fun renderStateC(searchPoiItem: SearchPoiItem) { }

    override fun onSectionD() { }

    override fun onSectionE() { }

    override fun onSectionF() { }

    override fun onSectionG() { }

    override fun onSectionH() { }

    override fun onSectionI() { }

    override fun onSectionJ() { }

    override fun onSectionK() { }

    /**
     * Neither callback is ever invoked, so a caller waiting on a distance reset or a time update
     * never hears back.
     */
    override fun onSectionL(item: RemoteItem, callbackResetDistance: (() -> Unit)?, callbackCurrentTime: ((Int) -> Unit)?) { }

    override fun onSectionM() { }

    override fun onSectionN() { }

    override fun onSectionO() { }

    override fun onSectionP() { }

    override fun onSectionQ(item: CalendarItem) { }

    override fun onSectionR() { }

    override fun onSectionS() { }

    override fun onSectionT() { }

    override fun onSectionU() { }

    override fun onSectionV() { }

    override fun onSectionW() { }

    override fun onSectionY() { }

    override fun onEventP() { }

    override fun onEventQ() { }

    override fun onEventR() { }

    override fun onEventS() { }

    override fun onEventT(uxSearchPoiItem: SearchPoiItem) { }

    override fun onEventU() { }

    override fun onEventV() { }

    /**
     * The label is ignored whether or not it is null.
     */
    override fun onEventW(homeLabel: String?) { }

    override fun onEventX() { }

    override fun onEventY() { }

    override fun onEventZ() { }

}
