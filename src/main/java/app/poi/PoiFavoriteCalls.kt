package app.poi

import app.main2.FavoriteType
import app.mainmap.SearchPoiItem
import androidx.fragment.app.Fragment
import hmns.global.ui.common.UxBaseFragment

// The POI favourite steps of PoiFavoriteKt.kt in the call form the map screens use: the fragment
// first, then the POI, whether the car navigation's address book is used, and what to run when done.

/** Saves the POI under its category slot (see addChargerSchedule). */
fun subscribeCategoryUpdate(fragment: UxBaseFragment, searchPoiItem: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
    fragment.addChargerSchedule(searchPoiItem, isNavi, onComplete)

/** Registers the POI (see addSfdcChargerSchedule). */
fun subscribeRegisterPoi(fragment: UxBaseFragment, searchPoiItem: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
    fragment.addSfdcChargerSchedule(searchPoiItem, isNavi, onComplete)

/** Saves the POI as a searched place (see addSearchPoiSchedule). */
fun subscribeSearchPoi(fragment: UxBaseFragment, searchPoiItem: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
    fragment.addSearchPoiSchedule(searchPoiItem, isNavi, onComplete)

/** Saves the POI as a searched place, called on the fragment (see addSearchPoiSchedule). */
@JvmName("subscribeSearchPoiOf")
fun UxBaseFragment.subscribeSearchPoi(searchPoiItem: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
    addSearchPoiSchedule(searchPoiItem, isNavi, onComplete)

/** Saves the POI under its category slot, called on the fragment (see addChargerSchedule). */
@JvmName("subscribeCategoryUpdateOf")
fun UxBaseFragment.subscribeCategoryUpdate(searchPoiItem: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
    addChargerSchedule(searchPoiItem, isNavi, onComplete)

/** Registers the POI, called on the fragment (see addSfdcChargerSchedule). */
@JvmName("subscribeRegisterPoiOf")
fun UxBaseFragment.subscribeRegisterPoi(searchPoiItem: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
    addSfdcChargerSchedule(searchPoiItem, isNavi, onComplete)

/** The address book slot the POI is saved in (see isPOICategoryNavi). */
fun findPoiCategory(searchPoiItem: SearchPoiItem, isNavi: Boolean, isCenterUserProfileExtended: Boolean): FavoriteType =
    isPOICategoryNavi(searchPoiItem, isNavi, isCenterUserProfileExtended)

/** The same steps for the callers that name them through the file (PoiFavoriteKt.x). */
object PoiFavoriteKt {
    @JvmStatic
    fun createCategoryObservable(fragment: Fragment, poiItem: SearchPoiItem, isNavi: Boolean) =
        fragment.createCategoryObservable(poiItem, isNavi)

    @JvmStatic
    fun subscribeCategoryUpdate(fragment: UxBaseFragment, searchPoiItem: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
        app.poi.subscribeCategoryUpdate(fragment, searchPoiItem, isNavi, onComplete)

    @JvmStatic
    fun subscribeRegisterPoi(fragment: UxBaseFragment, searchPoiItem: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
        app.poi.subscribeRegisterPoi(fragment, searchPoiItem, isNavi, onComplete)

    @JvmStatic
    fun subscribeSearchPoi(fragment: UxBaseFragment, searchPoiItem: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
        app.poi.subscribeSearchPoi(fragment, searchPoiItem, isNavi, onComplete)

    @JvmStatic
    fun getFavoriteType(searchPoiItem: SearchPoiItem, isNavi: Boolean, isCenterUserProfileExtended: Boolean): FavoriteType =
        isPOICategoryNavi(searchPoiItem, isNavi, isCenterUserProfileExtended)

    /** The search detail screen's names: a changed favourite is saved again (subscribeSearchPoi), the route
     * registers the POI (subscribeRegisterPoi), a shown page marks its favourite slot (subscribeCategoryUpdate),
     * and the favourite state is read as a single (createCategoryObservable). */
    @JvmStatic
    fun updateFavorite(fragment: UxBaseFragment, searchPoiItem: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
        app.poi.subscribeSearchPoi(fragment, searchPoiItem, isNavi, onComplete)

    @JvmStatic
    fun showDirections(fragment: UxBaseFragment, searchPoiItem: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
        app.poi.subscribeRegisterPoi(fragment, searchPoiItem, isNavi, onComplete)

    @JvmStatic
    fun showPoiPage(fragment: UxBaseFragment, searchPoiItem: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
        app.poi.subscribeCategoryUpdate(fragment, searchPoiItem, isNavi, onComplete)

    @JvmStatic
    fun requestFavoriteState(fragment: Fragment, poiItem: SearchPoiItem, isNavi: Boolean) =
        fragment.createCategoryObservable(poiItem, isNavi)
}
