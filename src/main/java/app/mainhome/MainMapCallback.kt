/*
 * Routes one untyped result or error value, chosen by a numeric kind, into the map screen's view
 * model and shared profile state. It is used as the onNext or onError consumer of RxJava
 * subscriptions. Each branch casts the value, so the kind must match what its source emits. Kind 9
 * starts a follow-up request whose results come back to kinds 5 to 8, with MainMapRunnable hiding
 * progress when that stream terminates. Favorites end up in favoritePois, built from local
 * entities, navigation POI data or the vehicle profile.
 */
package app.mainhome

import app.AppUtils
import app.actions.ActionDispatcher
import app.charge.ProfileUtils
import app.main2.FavoriteType
import app.mainmap.SearchPoiItem
import app.net.error.ServiceException
import app.poi.subscribeSearchPoi
import map.PoiItem
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.pages.main.MainMapFragment
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.ProfilePresentInfo
import hmns.global.server.model.vehicle.VehicleLocation
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.ArrayList

class MainMapCallback(private val kind: Int, private val fragment: MainMapFragment) : ( Any? ) -> Unit {

    /** The map screen gives itself first. */
    constructor(fragment: MainMapFragment, kind: Int) : this(kind, fragment)

    override fun invoke(value: Any?) {
        when (kind) {

            0 -> MainMapFragment.applyVehicleLocation(fragment, value as VehicleLocation)
            1 -> {
                val error = value as Throwable
                // A ServiceException with code remote.duplicate keeps the cached last location,
                // and any other failure clears it. Either way, progress is hidden and the error is
                // logged.
                if (error !is ServiceException || error.code != "remote.duplicate") {
                    ProfileUtils.lastLocation = null
                }
                fragment.hideProgress()
                AppUtils.logInfoException("Failed fetch vehicle last location", error)
            }
            // If poiList is a LiveData, setValue must run on the main thread, unlike the postValue
            // calls in kinds 4, 5, 7 and 15.
            2 -> fragment.viewModel().poiList.setValue(value as List<PoiItem>?)
            3 -> {
                fragment.viewModel().loading.value = value as Boolean?
            }
            4 -> {
                val list = (value as List<PoiItemEntity>)
                val mappedList = ArrayList<SearchPoiItem>()
                for (entity in list) {
                    val orderIndex = entity.sortOrderIndex
                    // Entities without a sortOrderIndex are dropped, and the rest keep their list
                    // order.
                    if (orderIndex != null) {
                        mappedList.add(ProfileUtils.toPoiItemFromEntity(fragment.requireContext(), entity))
                    }
                }
                fragment.viewModel().setFavoriteLoading(false)
                // Only the first five mapped items are posted. For example, 8 entities with 2 null
                // indexes give 6 items, of which 5 are posted. Favorite loading is set to false
                // here but to true in kinds 5 and 7.
                fragment.viewModel().favoritePois.postValue(mappedList.take(5))
            }
            5 -> {
                val naviResponse = value as GetNaviPoiDataResponse
                ProfileUtils.deepCopyNaviResponse(naviResponse)
                // When this check is false, the response is still deep-copied but not mapped, and
                // the plain POI list is loaded instead.
                if (ProfileUtils.supportsFavoritesOrGroups()) {
                    val context = fragment.requireContext()
                    val location = android.support.v4.media.session.h_2.b
                    val mappedList = ArrayList<SearchPoiItem>()
                    // Each call contributes the items for one address book key, and addAll keeps
                    // the order home, office, then favorites 1 to 3.
                    mappedList.addAll(ProfileUtils.toPoiListWithDefault(
                            context, naviResponse, "addressbookHome", FavoriteType.Home, location))
                    mappedList.addAll(ProfileUtils.toPoiListWithDefault(
                            context, naviResponse, "addressbookOffice", FavoriteType.Office, location))
                    mappedList.addAll(ProfileUtils.toPoiListWithDefault(
                            context, naviResponse, "addressbookFavorite1", FavoriteType.Fav1, location))
                    mappedList.addAll(ProfileUtils.toPoiListWithDefault(
                            context, naviResponse, "addressbookFavorite2", FavoriteType.Fav2, location))
                    mappedList.addAll(ProfileUtils.toPoiListWithDefault(
                            context, naviResponse, "addressbookFavorite3", FavoriteType.Fav3, location))
                    fragment.viewModel().setFavoriteLoading(true)
                    fragment.viewModel().favoritePois.postValue(mappedList)
                } else {
                    fragment.loadPoiList()
                }
            }
            6 -> {
                fragment.loadPoiList()
            }
            7 -> {
                val info = value as ProfilePresentInfo
                ProfileUtils.deepCopyProfileInfo(info)
                val context = fragment.requireContext()
                val location = android.support.v4.media.session.h_2.b
                val mappedList = ArrayList<SearchPoiItem>()
                        // Wrapping the single arrFavorite in arrayOf makes the body run once with
                        // that value, and the safe calls inside tolerate it being null.
                        arrayOf(info.addressbookMerge.arrFavorite)
                                .forEach { favorite ->
                                    val homeUse = favorite?.noDelHome
                                    // Home and office always add an item, using a placeholder from
                                    // createPoiItem when the slot is missing or its name is empty,
                                    // so the list starts with ids 0 and 1.
                                    if (homeUse == null || homeUse.szName.isNullOrEmpty()) {
                                        mappedList.add(ProfileUtils.createPoiItem("0", FavoriteType.Home))
                                    } else {
                                        mappedList.add(ProfileUtils.toPoiItemWithOptionals(
                                                homeUse, context, location, null, "0", FavoriteType.Home))
                                    }


                                    val officeUse = favorite?.noDelOffice
                                    if (officeUse == null || officeUse.szName.isNullOrEmpty()) {
                                        mappedList.add(ProfileUtils.createPoiItem("1", FavoriteType.Office))
                                    } else {
                                        mappedList.add(ProfileUtils.toPoiItemWithOptionals(
                                                officeUse, context, location, null, "1", FavoriteType.Office))
                                    }


                                    val favorite1 = favorite?.noDelFavorite1
                                    // Favorites 1 to 3 are added only when present with a
                                    // non-empty name and pass szNewName along, so the posted list
                                    // holds 2 to 5 items.
                                    if (favorite1 != null && !favorite1.szName.isNullOrEmpty()) {
                                        mappedList.add(ProfileUtils.toPoiItemWithName(
                                                favorite1, context, location, favorite1.szNewName, "2", FavoriteType.Fav1))
                                    }


                                    val favorite2 = favorite?.noDelFavorite2
                                    if (favorite2 != null && !favorite2.szName.isNullOrEmpty()) {
                                        mappedList.add(ProfileUtils.toPoiItemWithName(
                                                favorite2, context, location, favorite2.szNewName, "3", FavoriteType.Fav2))
                                    }


                                    val favorite3 = favorite?.noDelFavorite3
                                    if (favorite3 != null && !favorite3.szName.isNullOrEmpty()) {
                                        mappedList.add(ProfileUtils.toPoiItemWithName(
                                                favorite3, context, location, favorite3.szNewName, "4", FavoriteType.Fav3))
                                    }
                                }
                fragment.viewModel().setFavoriteLoading(true)
                fragment.viewModel().favoritePois.postValue(mappedList)
            }
            8 -> {
                AppUtils.logInfoException("getNaviSyncData.getPoiData error.", value as Throwable)
                fragment.loadPoiList()
            }
            9 -> {
                val token = value as String
                // The extended-profile setting picks the source: navigation POI data feeding kinds
                // 5 and 6, or the vehicle profile loaded with the token feeding kinds 7 and 8.
                // Both paths hide progress on termination.
                val disposable = if (fragment.appSetting.isCenterUserProfileExtended) {
                    val obs = fragment.personalViewModel.fetchNaviPoiData(
                        fragment.appSetting.driverIndex,
                        fragment.appSetting.driverAuthFlag)
                        .observeOn(AndroidSchedulers.mainThread())
                    obs.doOnTerminate(MainMapRunnable(0, fragment))
                            .subscribe(MainMapCallback(5, fragment), MainMapCallback(6, fragment))
                } else {
                    val obs = fragment.personalViewModel.loadVehicleProfile(fragment.requireContext(), token)
                        .observeOn(AndroidSchedulers.mainThread())

                    obs.doOnTerminate(MainMapRunnable(1, fragment))
                        .subscribe(MainMapCallback(7, fragment), MainMapCallback(8, fragment))
                }
                fragment.compositeDisposable.add(disposable)
            }
            10 -> {
                AppUtils.logInfoException("getNaviSyncData error.", value as Throwable)
                fragment.viewModel().progressVisible.setValue(false)
                fragment.loadPoiList()
            }
            11 -> {
                // The safe cast differs from kind 0: a value that is not a VehicleLocation is
                // ignored instead of throwing.
                val location = value as? VehicleLocation
                location?.let { MainMapFragment.applyVehicleLocation(fragment, it) }
            }
            13 -> {
                val poi = value as PoiItem?
                poi?.let {
                    val item = ProfileUtils.toPoiItemFromEntry(fragment.requireContext(), it)
                    // The mapped item gets poiType 109 before the search starts, and the same item
                    // is handed to ActionDispatcher kind 13 along with the currently selected
                    // category.
                    item.poiType = 109
                    fragment.subscribeSearchPoi(item, fragment.viewModel().selectedCategory.value,
                            ActionDispatcher(13, fragment, item))
                }
            }
             15 -> {

                 val pois = value as List<PoiItemEntity>
                 val mapped = ArrayList<SearchPoiItem>()
                 // Only the first three entities are mapped, with no sortOrderIndex filter as in
                 // kind 4, and they go to searchPois rather than favoritePois.
                 for (entity in pois.take(3)) {
                     mapped.add(ProfileUtils.toPoiItemFromEntity(fragment.requireContext(), entity))
                 }
                 fragment.viewModel().searchPois.postValue(mapped)
             }

            else -> {
                // Kinds 12, 14 and any other unlisted kind land here and cast the value to
                // Throwable, so a non-Throwable value throws ClassCastException.
                com.bumptech.glide.c_2.i0(fragment, value as Throwable, null)
            }
        }
    }
}
