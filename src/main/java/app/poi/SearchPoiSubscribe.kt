@file:JvmName("SearchPoiSubscribe")

package app.poi

import app.mainmap.SearchPoiItem
import hmns.global.ui.common.UxBaseFragment

/**
 * Resolves whether the POI is saved (and in which favorite slot) and marks it, then runs
 * onComplete; the lookup is the one addChargerSchedule makes.
 */
fun UxBaseFragment.subscribeSearchPoi(searchPoiItem: SearchPoiItem, isNavi: Boolean?, onComplete: (() -> Any?)?) {
    addChargerSchedule(searchPoiItem, isNavi == true, onComplete?.let { block -> { block(); Unit } })
}

@JvmName("subscribeSearchPoiOf")
fun subscribeSearchPoi(fragment: UxBaseFragment, searchPoiItem: SearchPoiItem, isNavi: Boolean?, onComplete: (() -> Any?)?) {
    fragment.subscribeSearchPoi(searchPoiItem, isNavi, onComplete)
}
