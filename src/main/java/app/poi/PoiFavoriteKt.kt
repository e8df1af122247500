/*
 * Adds or re-syncs a POI in the user's address book from a fragment. applyFavoriteChange forwards
 * one edit to ProfileUtils.updateFavorite, and isPOICategoryNavi works out which address book slot
 * a POI already fills. Each add*Schedule function builds its source with the matching
 * create*Observable function, subscribes success and error handlers, and adds the subscription to
 * the fragment's compositeDisposable. Every create function reads isCenterUserProfileExtended
 * through requireContext, so the fragment must be attached when they are called. In navi mode, two
 * of the schedules open a dialog and pass it to DialogDismissRunnable alongside the source.
 */
package app.poi

import android.support.v4.media.session.h_2
import androidx.fragment.app.Fragment
import app.banner.UiActionLambda
import di.AppUtils
import app.callback2.ActionRunnable
import app.charge.ProfileUtils
import app.evreza.ErrorAction
import app.dalrivo.DialogDismissRunnable
import app.main2.FavoriteType
import app.mainmap.SearchPoiItem
import app.map.favorite.FavoriteEditItem
import app.map.favorite.SearchEditItem
import app.schedule.ui.ActionCallback
import app.settings.AppSettings
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.NaviSettingsViewModel
import hmns.global.mobile.repositories.PoiExistenceMapper
import hmns.global.server.model.cpw.NaviPoiItem
import hmns.global.ui.common.UxBaseFragment

@JvmField
var lastActionTime: Long = 0

/**
 * Applies a favorite change and shows the error popup when it could not be applied.
 */
fun Fragment.applyFavoriteChange(
    changeItem: FavoriteEditItem,
    isNavi: Boolean = false,
    position: Int = 0,
    isCenterUserProfileExtended: Boolean
): Boolean {
    // An edit without a search POI calls nothing and is reported as success, returning true.
    val searchPoiItem = changeItem.searchPoiItem
    if (searchPoiItem != null) {
        // The edit fields are rewrapped into a SearchEditItem, and isNavi, position and the
        // profile flag are passed through unchanged.
        val result = ProfileUtils.updateFavorite(
            SearchEditItem(
                searchPoiItem,
                changeItem.isChecked,
                changeItem.editType,
                changeItem.editAction
            ),
            isNavi,
            position,
            isCenterUserProfileExtended
        )
        // The popup appears only on failure, but the result is returned in both cases so the
        // caller can also react.
        if (!result) {
            h_2.H(this, PopupActionLambda.DISMISS_EIGHTH)
        }
        return result
    }
    return true
}

fun UxBaseFragment.addChargerSchedule(
    searchPoiItem: SearchPoiItem,
    isNavi: Boolean,
    onComplete: (() -> Unit)?
) {
    // The slot is written onto the caller's own item before the source is built, so that object
    // stays changed even if the work later fails. For example, isNavi false always stores
    // FavoriteType.App.
    searchPoiItem.favoriteType = isPOICategoryNavi(
        searchPoiItem,
        isNavi,
        (AppUtils.getAppComponent(requireContext()).appSettings as AppSettings).isCenterUserProfileExtended
    )
    val source = createCategoryObservable(searchPoiItem, isNavi).p(ab.BackgroundSchedulers.c)
    val disposable = Ma.k_2(4, source, ActionRunnable(onComplete, 3))
        .m(ConsumerWrapper(PoiTypeConsumer(searchPoiItem, 0), 3), ErrorAction(27))
    // Registering the subscription here ties it to the fragment's composite, so clearing that
    // composite stops pending work.
    this.compositeDisposable.a(disposable)
}

/**
 * Resolves the address book slot the POI is saved in; outside navi mode every POI counts as an app POI.
 */
fun isPOICategoryNavi(
    poiItem: SearchPoiItem,
    isNavi: Boolean,
    isCenterUserProfileExtended: Boolean
): FavoriteType {
    // Slots are checked in a fixed order, Home, Office, Fav1, Fav2, Fav3 and then the group, and
    // the first match wins. A POI stored as both Home and Fav1 therefore yields Home.
    if (isNavi) {
        if (isCenterUserProfileExtended) {
            val naviResponse = ProfileUtils.naviResponse
            // A slot counts only when its navi item has sync set to On. For single slots, only the
            // first value entry is compared with the POI.
            if (naviResponse.getNaviItem("addressbookHome")?.syncOnOff == NaviPoiItem.SyncType.On) {
                val item = naviResponse.naviSetupList
                    ?.firstOrNull { it.key == "addressbookHome" }
                    ?.value
                    ?.firstOrNull()
                if (ProfileUtils.isLocation(poiItem, item)) {
                    return FavoriteType.Home
                }
            }
            if (naviResponse.getNaviItem("addressbookOffice")?.syncOnOff == NaviPoiItem.SyncType.On) {
                val item = naviResponse.naviSetupList
                    ?.firstOrNull { it.key == "addressbookOffice" }
                    ?.value
                    ?.firstOrNull()
                if (ProfileUtils.isLocation(poiItem, item)) {
                    return FavoriteType.Office
                }
            }
            if (naviResponse.getNaviItem("addressbookFavorite1")?.syncOnOff == NaviPoiItem.SyncType.On) {
                val item = naviResponse.naviSetupList
                    ?.firstOrNull { it.key == "addressbookFavorite1" }
                    ?.value
                    ?.firstOrNull()
                if (ProfileUtils.isLocation(poiItem, item)) {
                    return FavoriteType.Fav1
                }
            }
            if (naviResponse.getNaviItem("addressbookFavorite2")?.syncOnOff == NaviPoiItem.SyncType.On) {
                val item = naviResponse.naviSetupList
                    ?.firstOrNull { it.key == "addressbookFavorite2" }
                    ?.value
                    ?.firstOrNull()
                if (ProfileUtils.isLocation(poiItem, item)) {
                    return FavoriteType.Fav2
                }
            }
            if (naviResponse.getNaviItem("addressbookFavorite3")?.syncOnOff == NaviPoiItem.SyncType.On) {
                val item = naviResponse.naviSetupList
                    ?.firstOrNull { it.key == "addressbookFavorite3" }
                    ?.value
                    ?.firstOrNull()
                if (ProfileUtils.isLocation(poiItem, item)) {
                    return FavoriteType.Fav3
                }
            }
            if (naviResponse.getNaviItem("addressbookGroup")?.syncOnOff == NaviPoiItem.SyncType.On) {
                // Every entry of the group list is compared with the POI, and any single match
                // gives Reg.
                naviResponse.naviSetupList
                    ?.firstOrNull { it.key == "addressbookGroup" }
                    ?.value
                    ?.forEach {
                        if (ProfileUtils.isLocation(poiItem, it)) {
                            return FavoriteType.Reg
                        }
                    }
            }
        } else {
            // Without the extended profile, the merged address book is used and sync state is
            // ignored.
            val profileInfo = ProfileUtils.profileInfo
            if (ProfileUtils.isLocation(poiItem, profileInfo.addressbookMerge.arrFavorite.noDelHome)) {
                return FavoriteType.Home
            }
            if (ProfileUtils.isLocation(poiItem, profileInfo.addressbookMerge.arrFavorite.noDelOffice)) {
                return FavoriteType.Office
            }
            if (ProfileUtils.isLocation(poiItem, profileInfo.addressbookMerge.arrFavorite.noDelFavorite1)) {
                return FavoriteType.Fav1
            }
            if (ProfileUtils.isLocation(poiItem, profileInfo.addressbookMerge.arrFavorite.noDelFavorite2)) {
                return FavoriteType.Fav2
            }
            if (ProfileUtils.isLocation(poiItem, profileInfo.addressbookMerge.arrFavorite.noDelFavorite3)) {
                return FavoriteType.Fav3
            }
            // noDeleteArrGroup must be non-null here, because !! throws instead of falling through
            // to None.
            for (item in profileInfo.addressbookMerge.noDeleteArrGroup!!) {
                if (ProfileUtils.isLocation(poiItem, item)) {
                    return FavoriteType.Reg
                }
            }
        }
        // None is reached only in navi mode when no slot matched.
        return FavoriteType.None
    }
    // Outside navi mode, the profile is not consulted at all.
    return FavoriteType.App
}

fun Fragment.createCategoryObservable(
    poiItem: SearchPoiItem,
    isNavi: Boolean
): Ba.F_2<*> {
    // The flag is read once, when the source is built, so a settings change made before
    // subscription is not seen.
    val isCenterUserProfileExtended =
        (AppUtils.getAppComponent(requireContext()).appSettings as AppSettings).isCenterUserProfileExtended
    val chargingViewModel = com.bumptech.glide.e_2.p(this, ChargingViewModel::class.java)
    // In navi mode, the work is a FavoriteTypeCallable given the profile flag and view model.
    // Otherwise, PoiExistenceMapper maps each emission of the repository's observeDevice source
    // using the POI id. The star-projected return type lets both branches fit.
    return if (isNavi) {
        Pa.b_2(0, FavoriteTypeCallable(poiItem, isCenterUserProfileExtended, chargingViewModel, 0))
    } else {
        val poiId = poiItem.poiId
        val repository = chargingViewModel.poiRepository
        Ma.k_2(0, repository.roomRunner.observeDevice(), PoiExistenceMapper(repository, poiId, 0))
            .p(ab.BackgroundSchedulers.c)
    }
}

internal fun UxBaseFragment.addSfdcChargerSchedule(
    searchPoiItem: SearchPoiItem,
    isNavi: Boolean,
    onComplete: (() -> Unit)?
) {
    // In navi mode, a dialog is opened first and passed to DialogDismissRunnable alongside the
    // source. Errors in that branch go to UiActionLambda bound to this fragment, while outside
    // navi mode they go to ErrorAction(29).
    val disposable = if (isNavi) {
        val dialog = com.bumptech.glide.d_2.g0(this)
        Ma.k_2(4, createSfdcObservable(searchPoiItem, true), DialogDismissRunnable(dialog, 20))
            .i(Ca.MainLooperSchedulers.a())
            .m(
                ConsumerWrapper(ActionCallback(onComplete, 10), 7),
                ConsumerWrapper(UiActionLambda(this, 12), 8)
            )
    } else {
        createSfdcObservable(searchPoiItem, false)
            .i(Ca.MainLooperSchedulers.a())
            .m(ConsumerWrapper(ActionCallback(onComplete, 11), 9), ErrorAction(29))
    }
    this.compositeDisposable.a(disposable)
}

internal fun Fragment.createSfdcObservable(
    poiItem: SearchPoiItem,
    isNavi: Boolean
): Pa.c_2 {
    // Both view models and the flag are captured at build time and handed to AddressbookSubscribe
    // together with isNavi.
    val isCenterUserProfileExtended =
        (AppUtils.getAppComponent(requireContext()).appSettings as AppSettings).isCenterUserProfileExtended
    val chargingViewModel = com.bumptech.glide.e_2.p(this, ChargingViewModel::class.java)
    val naviSettingsViewModel = com.bumptech.glide.e_2.p(this, NaviSettingsViewModel::class.java)
    return Pa.c_2(
        AddressbookSubscribe(
            isNavi,
            poiItem,
            isCenterUserProfileExtended,
            naviSettingsViewModel,
            chargingViewModel
        ),
        0
    )
}

fun UxBaseFragment.addSearchPoiSchedule(
    searchPoiItem: SearchPoiItem,
    isNavi: Boolean,
    onComplete: (() -> Unit)?
) {
    // This follows the same two-branch pattern as addSfdcChargerSchedule, but completion goes
    // through CompletionHandler, which also receives the fragment. Its non-navi branch skips the
    // MainLooperSchedulers step that the navi branch applies.
    val disposable = if (isNavi) {
        val dialog = com.bumptech.glide.d_2.g0(this)
        Ma.k_2(4, createSearchObservable(searchPoiItem, true), DialogDismissRunnable(dialog, 19))
            .i(Ca.MainLooperSchedulers.a())
            .m(
                ConsumerWrapper(CompletionHandler(this, onComplete, 2), 4),
                ConsumerWrapper(UiActionLambda(this, 13), 5)
            )
    } else {
        createSearchObservable(searchPoiItem, false)
            .m(ConsumerWrapper(CompletionHandler(this, onComplete, 3), 6), ErrorAction(28))
    }
    this.compositeDisposable.a(disposable)
}

fun Fragment.createSearchObservable(
    poiItem: SearchPoiItem,
    isNavi: Boolean
): Pa.c_2 {
    val isCenterUserProfileExtended =
        (AppUtils.getAppComponent(requireContext()).appSettings as AppSettings).isCenterUserProfileExtended
    val naviSettingsViewModel = com.bumptech.glide.e_2.p(this, NaviSettingsViewModel::class.java)
    // This AddressbookSubscribe overload takes the fragment itself and no ChargingViewModel,
    // unlike the one in createSfdcObservable.
    return Pa.c_2(
        AddressbookSubscribe(
            this,
            isNavi,
            poiItem,
            isCenterUserProfileExtended,
            naviSettingsViewModel
        ),
        0
    )
}
