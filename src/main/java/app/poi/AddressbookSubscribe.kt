package app.poi

import androidx.fragment.app.Fragment
import app.charge.ProfileUtils
import app.map.favorite.ChangeSource
import app.map.favorite.FavoriteType
import app.map.favorite.SearchEditItem
import app.mainmap.SearchPoiItem
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.NaviSettingsViewModel
import hmns.global.mobile.dao.entity.map.PoiItemEntity

/**
 * Saves a place as a favourite when subscribed and gives whether it was saved. In navi mode the
 * place is added to the car's address book (a charging station to the stations list when made with
 * the charging view-model, any other place to the registered points) and the edit is sent to the
 * server; a full list gives false. Otherwise the place is stored as a favourite POI on the phone.
 */
class AddressbookSubscribe private constructor(
    private val fragment: Fragment?,
    private val isNavi: Boolean,
    private val poiItem: SearchPoiItem,
    private val isCenterUserProfileExtended: Boolean,
    private val naviSettingsViewModel: NaviSettingsViewModel,
    private val chargingViewModel: ChargingViewModel?
) : Ba.AppSingleOnSubscribe<Any> {

    /** A charging station of the map (the stations list). */
    constructor(
        isNavi: Boolean,
        poiItem: SearchPoiItem,
        isCenterUserProfileExtended: Boolean,
        naviSettingsViewModel: NaviSettingsViewModel,
        chargingViewModel: ChargingViewModel
    ) : this(null, isNavi, poiItem, isCenterUserProfileExtended, naviSettingsViewModel, chargingViewModel)

    /** A place found by the search (the registered points). */
    constructor(
        fragment: Fragment,
        isNavi: Boolean,
        poiItem: SearchPoiItem,
        isCenterUserProfileExtended: Boolean,
        naviSettingsViewModel: NaviSettingsViewModel
    ) : this(fragment, isNavi, poiItem, isCenterUserProfileExtended, naviSettingsViewModel, null)

    override fun h(emitter: Pa.a_2<Any>) {
        if (isNavi) {
            val listType = if (chargingViewModel != null) FavoriteType.FavoriteStation else FavoriteType.RegistPoint
            val added = ProfileUtils.addItem(
                SearchEditItem(poiItem, true, ChangeSource.Add, listType),
                true,
                0,
                isCenterUserProfileExtended
            )
            if (!added) {
                emitter.a(false)
                return
            }
            // The edit reaches the car's profile through the server; its outcome is the result.
            naviSettingsViewModel.syncNaviSetup().subscribe(io.reactivex.rxjava3.functions.Action { emitter.a(true) }, io.reactivex.rxjava3.functions.Consumer<Throwable> { emitter.b(it) })
        } else {
            val viewModel = chargingViewModel
                ?: com.bumptech.glide.e_2.p(fragment!!, ChargingViewModel::class.java)
            viewModel.addFavorite(PoiItemEntity.fromSearchResult(poiItem))
            emitter.a(true)
        }
    }
}
