package poi

import androidx.fragment.app.Fragment
import app.mainmap.SearchPoiItem
import app.poi.createSearchObservable
import app.poi.createSfdcObservable

/** The map screen's favourite requests (app.poi's POI favourite steps) in their static call form. */
object PoiFavorites {
    /** Saves the POI as a searched place (see createSearchObservable). */
    @JvmStatic
    fun createSearchObservable(fragment: Fragment, poiItem: SearchPoiItem, isNavi: Boolean) =
        fragment.createSearchObservable(poiItem, isNavi)

    /** Registers the POI (see createSfdcObservable). */
    @JvmStatic
    fun createRegisterObservable(fragment: Fragment, poiItem: SearchPoiItem, isNavi: Boolean) =
        fragment.createSfdcObservable(poiItem, isNavi)
}
