package app.poi

import app.main2.FavoriteType
import app.mainmap.SearchPoiItem

class PoiFlagSetter(val poiItem: SearchPoiItem, val kind: Int) : Function1<Any?, Unit> {
    /**
     * Both kinds store the value, and a null value throws NullPointerException. The favourite state
     * (requestFavoriteState) is a Boolean outside navi mode and the address book slot in it, which
     * counts when it is one of the car's slots (not None or App).
     */
    override fun invoke(value: Any?) {
        if (kind == 0) {
            poiItem.isChargeable = value as Boolean
        } else {
            poiItem.isChargeable = if (value is FavoriteType) value != FavoriteType.None && value != FavoriteType.App else value as Boolean
        }
    }
}
