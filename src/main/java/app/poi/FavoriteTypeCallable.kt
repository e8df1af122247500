package app.poi

import app.mainmap.SearchPoiItem
import app.viewmodel6.ChargingViewModel
import java.util.concurrent.Callable

/**
 * Looks up, when subscribed, the navigation address book slot a place is saved in
 * ([isPOICategoryNavi] in navi mode). kind only names the call site.
 */
class FavoriteTypeCallable(
    private val poiItem: SearchPoiItem,
    private val isCenterUserProfileExtended: Boolean,
    val viewModel: ChargingViewModel,
    val kind: Int
) : Callable<Any> {
    override fun call(): Any = isPOICategoryNavi(poiItem, true, isCenterUserProfileExtended)
}
