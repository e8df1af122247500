package app.poi

import app.mainmap.SearchPoiItem

class PoiFlagSetter(val poiItem: SearchPoiItem, val kind: Int) : Function1<Boolean?, Unit> {
    /**
     * Both kinds store the value, and a null value throws NullPointerException.
     */
    override fun invoke(value: Boolean?) {
        if (kind == 0) {
            poiItem.isChargeable = value!!
        } else {
            poiItem.isChargeable = value!!
        }
    }
}
