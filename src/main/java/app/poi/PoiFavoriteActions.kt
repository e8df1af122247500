package app.poi

import androidx.fragment.app.Fragment
import app.main2.FavoriteType
import app.mainmap.SearchPoiItem
import hmns.global.ui.common.UxBaseFragment

/*
 * The place favourite steps of the map screens under the names those screens call them by:
 * subscribeCategoryUpdate looks up and marks the favourite slot of a place (addChargerSchedule),
 * subscribeRegisterPoi registers the place in the address book (addSfdcChargerSchedule) and
 * subscribeSearchPoi saves the place as a favourite (addSearchPoiSchedule); onComplete runs
 * when the step has finished.
 */

fun subscribeCategoryUpdate(fragment: UxBaseFragment, poi: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
    fragment.addChargerSchedule(poi, isNavi, onComplete)

fun subscribeRegisterPoi(fragment: UxBaseFragment, poi: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
    fragment.addSfdcChargerSchedule(poi, isNavi, onComplete)

fun subscribeSearchPoi(fragment: UxBaseFragment, poi: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
    fragment.addSearchPoiSchedule(poi, isNavi, onComplete)

@JvmName("subscribeSearchPoiOf")
fun UxBaseFragment.subscribeSearchPoi(poi: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
    addSearchPoiSchedule(poi, isNavi, onComplete)

/** The same steps as the search detail screen calls them, with the favourite slot and state look-ups. */
object PoiFavoriteKt {
    /** The place's favourite changed: it is saved as a favourite again. */
    @JvmStatic
    fun updateFavorite(fragment: UxBaseFragment, poi: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
        subscribeSearchPoi(fragment, poi, isNavi, onComplete)

    /** Registers the place in the address book before the route to it is shown. */
    @JvmStatic
    fun showDirections(fragment: UxBaseFragment, poi: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
        subscribeRegisterPoi(fragment, poi, isNavi, onComplete)

    /** Looks up and marks the place's favourite slot for the page that shows it. */
    @JvmStatic
    fun showPoiPage(fragment: UxBaseFragment, poi: SearchPoiItem, isNavi: Boolean, onComplete: (() -> Unit)?) =
        subscribeCategoryUpdate(fragment, poi, isNavi, onComplete)

    /** The address book slot the place is saved in ([isPOICategoryNavi]). */
    @JvmStatic
    fun getFavoriteType(poi: SearchPoiItem, isNavi: Boolean, isCenterUserProfileExtended: Boolean): FavoriteType =
        isPOICategoryNavi(poi, isNavi, isCenterUserProfileExtended)

    /** A single with the place's favourite state ([createCategoryObservable]). */
    @JvmStatic
    fun requestFavoriteState(fragment: Fragment, poi: SearchPoiItem, isNavi: Boolean) =
        fragment.createCategoryObservable(poi, isNavi)

    @JvmStatic
    fun createCategoryObservable(fragment: Fragment, poi: SearchPoiItem, isNavi: Boolean) =
        fragment.createCategoryObservable(poi, isNavi)
}
