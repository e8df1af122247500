/*
 * Shows and edits a list of favorite places in one of two modes, chosen by the "naviSync" boolean
 * argument. In edit mode the data lives in ProfileUtils' static fields: naviResponse when
 * appSetting.isCenterUserProfileExtended is set, profileInfo otherwise. Each change there is
 * followed by a sync through personalViewModel. Outside edit mode the list comes from
 * poiViewModel's stations, and moves are written straight to its repository. Clicks start other
 * activities under request codes 100 to 500, and onActivityResult routes each result back into a
 * data change and a reload. onViewCreated must run before any other method, because it sets the
 * lateinit fields they read.
 */
package hmns.global.mobile.pages.main.map.searchedit

import app.dalrivo.FragmentActionRunnable
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.support2.AuthOptionsBuilder
import di.AppUtils
import callbacks.CallbackConsumer
import combiners.ResultCombiner
import app.map.favorite.ChangeSource
import app.map.favorite.FavoriteEditItem
import favorite.FavoriteType
import app.map.favorite.SearchEditItem
import favoritechange.applyChangeItem
import favoritechange.applyChangeItemWithOptions
import favoritekind.FavoriteKind
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.pages.main.map.listedit.MapListEditActivity
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditActivity
import hmns.global.mobile.repositories.CallbackDispatcher
import hmns.global.server.model.cpw.ProfileItem
import hmns.global.ui.pages.main.map.searchedit.PeldeZaSearchNewFavoriteEditFragment
import app.mainmap.SearchPoiItem
import mapsearch.AuthDialogCallback
import mapsearch.FavoriteEditAction
import mapsearch.PopupActionCallback
import app.charge.DismissRunnable
import app.charge.ProfileUtils
import app.settings.AppSettings
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.NaviSettingsViewModel
import java.util.Date

class MapSearchNewFavoriteEditFragment : PeldeZaSearchNewFavoriteEditFragment() {

    /**
     * Set in onViewCreated. Reading this or personalViewModel earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var poiViewModel: ChargingViewModel
    lateinit var personalViewModel: NaviSettingsViewModel

    /**
     * Its isCenterUserProfileExtended flag decides, in every edit-mode branch below, whether
     * naviResponse or profileInfo is read and written.
     */
    lateinit var appSetting: AppSettings
    /**
     * Created in onViewCreated. Because of the safe call in onAddClicked, a click before that does
     * nothing rather than throwing.
     */
    var loadingDialog: AuthOptionsBuilder? = null

    /**
     * Order matters here: appSetting and poiViewModel must be assigned before loadData, which
     * reads both of them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appComponent = AppUtils.getAppComponent(requireContext())
        appSetting = appComponent.appSetting as AppSettings

        loadingDialog = AuthOptionsBuilder(requireContext())
        poiViewModel = com.bumptech.glide.e_2.p(this, ChargingViewModel::class.java) as ChargingViewModel
        personalViewModel = com.bumptech.glide.e_2.p(this, NaviSettingsViewModel::class.java) as NaviSettingsViewModel

        loadData()
    }

    /**
     * Each mode combines two loads with a ResultCombiner and passes a different popup constant
     * (SHOW_DONE or SHOW_LAST) and a different AuthDialogCallback index (1 or 2). The resulting
     * disposable is kept in compositeDisposable. It is called again after most activity results,
     * so it must cope with repeated calls.
     */
    fun loadData() {
        val disposable: Ja.CallbackObserver
        if (isEditMode()) {
            // Edit mode loads the profile and the favorite entities from ProfileUtils, both keyed
            // by the extended-profile flag. The entity load is wrapped with AuthDialogCallback
            // index 0 before being combined with the profile.
            val profileSingle = ProfileUtils.createLoadSingle(false, appSetting.isCenterUserProfileExtended)
            val favoriteEntitySingle = ProfileUtils.createEntitySingle(appSetting.isCenterUserProfileExtended)
            val dictSingle = Pa.e_2(favoriteEntitySingle, CallbackConsumer(AuthDialogCallback(this, 0), 8), 2)
            disposable = a8.f_2.J(
                Ba.F_2.u(
                    profileSingle,
                    Ka.r_2(3, dictSingle, CallbackDispatcher(6, this), null),
                    ResultCombiner(7)
                ),
                PopupActionCallback.SHOW_DONE,
                AuthDialogCallback(this, 1)
            )
        } else {
            // Outside edit mode only poiViewModel's station data is loaded. ProfileUtils is not
            // touched here.
            disposable = a8.f_2.J(
                Ba.F_2.u(
                    poiViewModel.loadStations(requireContext(), false),
                    poiViewModel.loadAllStations(requireContext()),
                    ResultCombiner(8)
                ),
                PopupActionCallback.SHOW_LAST,
                AuthDialogCallback(this, 2)
            )
        }
        compositeDisposable.a(disposable)
    }

    /**
     * Every edit-mode change ends here to push the new setup. Callers pass FavoriteEditAction with
     * index 0, 1 or 2, so the follow-up differs by caller. Index 3 and AuthDialogCallback index 3
     * are fixed for the sync itself.
     */
    fun loadPersonalData(callback: zb.a_2<Unit>) {
        // This local value shadows the loadingDialog field. The field is not used by this method.
        val loadingDialog = com.bumptech.glide.d_2.g0(this)
        val syncCompletable = personalViewModel.syncNaviSetup()
        // The dialog is dismissed and the callback run once the sync ends
        val disposable = a8.f_2.H(
            Ka.a_2(1, syncCompletable, DismissRunnable(loadingDialog, callback)),
            AuthDialogCallback(this, 3),
            FavoriteEditAction(this, 3)
        )
        compositeDisposable.a(disposable)
    }

    /**
     * Called for Home (request 400) and Office (request 500) results. A place already in the
     * delete list or the synced list is refused with the SHOW_CANCEL popup, and nothing is changed
     * or synced.
     */
    fun setFavoriteItem(poiItem: SearchPoiItem, favoriteType: FavoriteType) {
        if (ProfileUtils.isInDeleteList(poiItem, true, appSetting.isCenterUserProfileExtended) ||
            ProfileUtils.isInSyncedList(poiItem, appSetting.isCenterUserProfileExtended)
        ) {
            android.support.v4.media.session.h_2.H(this, PopupActionCallback.SHOW_CANCEL)
            return
        }
        // This mutates the caller's item: its name is cleared before the item is stored under
        // favoriteType.
        poiItem.favoriteName = null
        val favoriteEditItem = FavoriteEditItem(
            searchPoiItem = poiItem,
            naviSyncListType = favoriteType
        )
        // The Boolean result is ignored here, so the sync always follows. The request-100 branch
        // of onActivityResult syncs only on true.
        applyChangeItemWithOptions(
            6,
            favoriteEditItem,
            this,
            false,
            appSetting.isCenterUserProfileExtended
        )
        loadPersonalData(FavoriteEditAction(this, 0))
    }

    /**
     * Request codes come from onDeleteClicked (100), onSaveClicked (200) and onItemClicked (300,
     * 400, 500). Branch order matters. An OK result for 100 with data adds the returned place,
     * while an OK result for 100 without data falls to the next branch and only reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) -> {
                val poiItem = data.getSerializableExtra("poiItem") as SearchPoiItem
                // The returned place is added as a RegistPoint with index -1 and ChangeSource.Add.
                val favoriteEditItem = FavoriteEditItem(
                    -1,
                    poiItem,
                    false,
                    ChangeSource.Add,
                    FavoriteType.RegistPoint
                )
                val newInARow = applyChangeItemWithOptions(
                    6,
                    favoriteEditItem,
                    this,
                    false,
                    appSetting.isCenterUserProfileExtended
                )
                // When applyChangeItemWithOptions returns false, there is no sync and no reload on
                // this path.
                if (newInARow) {
                    loadPersonalData(FavoriteEditAction(this, 2))
                }
            }
            (requestCode == 100 && resultCode == Activity.RESULT_OK) -> loadData()
            (requestCode == 200 && resultCode == Activity.RESULT_OK) -> {
                // Only the store matching the flag is reset to its Copy counterpart. The other
                // store keeps whatever it holds.
                if (appSetting.isCenterUserProfileExtended) {
                    ProfileUtils.naviResponse = ProfileUtils.naviResponseCopy
                } else {
                    ProfileUtils.profileInfo = ProfileUtils.profileInfoCopy
                }
                loadData()
            }
            (requestCode == 400 && resultCode == Activity.RESULT_OK && data != null) -> {
                // A missing extra returns from onActivityResult altogether, so the else-branch
                // reload does not run either. The same holds for 400, 500 and 300.
                val poiItem = data.getSerializableExtra("poiItem") as SearchPoiItem? ?: return
                setFavoriteItem(poiItem, FavoriteType.FavoriteHome)
            }
            (requestCode == 500 && resultCode == Activity.RESULT_OK && data != null) -> {
                val poiItem = data.getSerializableExtra("poiItem") as SearchPoiItem? ?: return
                setFavoriteItem(poiItem, FavoriteType.FavoriteOffice)
            }
            (requestCode == 300 && resultCode == Activity.RESULT_OK && data != null) -> {
                val poiItem = data.getSerializableExtra("poiItem") as SearchPoiItem? ?: return
                // Positions 0 to 4 are the ones onItemClicked sends: Home, Office, Favorite1,
                // Favorite2 and Favorite3. With the default of -1, or any other value, no slot is
                // changed, but edit mode still reloads and sets the result.
                val adapterPosition = data.getIntExtra("adapterPosition", -1)
                // Outside edit mode a 300 result is dropped: no change, no reload and no
                // setResult.
                if (isEditMode()) {
                    // The extended store is updated through updateFromResponse with
                    // ChangeSource.None. The other store goes through applyEditStateToInfo with
                    // ChangeSource.Edit. Both use the same position-to-type mapping.
                    if (appSetting.isCenterUserProfileExtended) {
                        val profileData = ProfileUtils.naviResponse
                        if (adapterPosition == 0)
                            ProfileUtils.updateFromResponse(
                                profileData,
                                SearchEditItem(
                                    poiItem,
                                    false,
                                    ChangeSource.None,
                                    FavoriteType.FavoriteHome
                                )
                            )
                        else if (adapterPosition == 1)
                            ProfileUtils.updateFromResponse(
                                profileData,
                                SearchEditItem(
                                    poiItem,
                                    false,
                                    ChangeSource.None,
                                    FavoriteType.FavoriteOffice
                                )
                            )
                        else if (adapterPosition == 2)
                            ProfileUtils.updateFromResponse(
                                profileData,
                                SearchEditItem(
                                    poiItem,
                                    false,
                                    ChangeSource.None,
                                    FavoriteType.Favorite1
                                )
                            )
                        else if (adapterPosition == 3)
                            ProfileUtils.updateFromResponse(
                                profileData,
                                SearchEditItem(
                                    poiItem,
                                    false,
                                    ChangeSource.None,
                                    FavoriteType.Favorite2
                                )
                            )
                        else if (adapterPosition == 4)
                            ProfileUtils.updateFromResponse(
                                profileData,
                                SearchEditItem(
                                    poiItem,
                                    false,
                                    ChangeSource.None,
                                    FavoriteType.Favorite3
                                )
                            )
                    } else {
                        val profileInfo = ProfileUtils.profileInfo
                        if (adapterPosition == 0)
                            ProfileUtils.applyEditStateToInfo(
                                profileInfo,
                                SearchEditItem(
                                    poiItem,
                                    false,
                                    ChangeSource.Edit,
                                    FavoriteType.FavoriteHome
                                )
                            )
                        else if (adapterPosition == 1)
                            ProfileUtils.applyEditStateToInfo(
                                profileInfo,
                                SearchEditItem(
                                    poiItem,
                                    false,
                                    ChangeSource.Edit,
                                    FavoriteType.FavoriteOffice
                                )
                            )
                        else if (adapterPosition == 2)
                            ProfileUtils.applyEditStateToInfo(
                                profileInfo,
                                SearchEditItem(
                                    poiItem,
                                    false,
                                    ChangeSource.Edit,
                                    FavoriteType.Favorite1
                                )
                            )
                        else if (adapterPosition == 3)
                            ProfileUtils.applyEditStateToInfo(
                                profileInfo,
                                SearchEditItem(
                                    poiItem,
                                    false,
                                    ChangeSource.Edit,
                                    FavoriteType.Favorite2
                                )
                            )
                        else if (adapterPosition == 4)
                            ProfileUtils.applyEditStateToInfo(
                                profileInfo,
                                SearchEditItem(
                                    poiItem,
                                    false,
                                    ChangeSource.Edit,
                                    FavoriteType.Favorite3
                                )
                            )
                    }

                    // setResult lets this screen's own caller see RESULT_OK once the hosting
                    // activity finishes. If the fragment is detached, activity is null and that
                    // step is skipped.
                    loadData()
                    activity?.setResult(Activity.RESULT_OK)
                }
            }
            // Any other result reloads the list
            else -> loadData()
        }
    }

    /**
     * Both modes open MapRouteEditActivity under request 100 and differ only in FavoriteKind: Reg
     * in edit mode, App otherwise.
     */
    override fun onDeleteClicked() {
        val intent: Intent
        if (isEditMode()) {
            // The edited profile is persisted before leaving, so the other screen works from the
            // saved state.
            ProfileUtils.persistProfile(appSetting.isCenterUserProfileExtended)

            intent = a8.f_2.g(
                requireActivity(),
                MapRouteEditActivity::class.java,
                arrayOf(mb.f_2("favoriteType", FavoriteKind.Reg))
            )
        } else {
            intent = a8.f_2.g(
                requireActivity(),
                MapRouteEditActivity::class.java,
                arrayOf(mb.f_2("favoriteType", FavoriteKind.App))
            )
        }
        startActivityForResult(
            intent,
            100
        )
    }

    /**
     * Only Home, Office and Favorite1 to Favorite3 are handled. Any other type, such as
     * RegistPoint, returns without starting anything. The value named resultCode is passed as the
     * request code. Example: a Favorite2 item gets position 3 and opens MapListEditActivity under
     * code 300. onActivityResult then maps position 3 back to Favorite2.
     */
    override fun onItemClicked(item: FavoriteEditItem) {
        val adapterPosition = when (item.naviSyncListType) {
            FavoriteType.FavoriteHome -> 0
            FavoriteType.FavoriteOffice -> 1
            FavoriteType.Favorite1 -> 2
            FavoriteType.Favorite2 -> 3
            FavoriteType.Favorite3 -> 4
            else -> return
        }
        val intent: Intent
        val resultCode: Int
        if (item.naviSyncListType == FavoriteType.FavoriteHome) {
            intent = a8.f_2.g(
                requireActivity(),
                MapRouteEditActivity::class.java,
                arrayOf(mb.f_2("favoriteType", FavoriteKind.Home))
            )
            resultCode = 400
        } else if (item.naviSyncListType == FavoriteType.FavoriteOffice) {
            intent = a8.f_2.g(
                requireActivity(),
                MapRouteEditActivity::class.java,
                arrayOf(mb.f_2("favoriteType", FavoriteKind.Office))
            )
            resultCode = 500
        } else {
            // Favorite1 to Favorite3 items must carry a searchPoiItem, because the !! throws
            // NullPointerException otherwise.
            intent = a8.f_2.g(
                requireActivity(),
                MapListEditActivity::class.java,
                arrayOf(
                    mb.f_2("poiItem", item.searchPoiItem!!),
                    mb.f_2("adapterPosition", adapterPosition)
                )
            )
            resultCode = 300
        }
        startActivityForResult(
            intent,
            resultCode
        )
    }

    override fun onAddClicked() {
        // Does nothing if onViewCreated has not yet created the dialog.
        loadingDialog?.open(5L)
    }

    /**
     * The current mode is passed on as "naviSync". An OK result under request 200 restores the
     * store from its Copy and reloads.
     */
    override fun onSaveClicked() {
        startActivityForResult(
            a8.f_2.g(
                requireActivity(),
                MapSearchNewFavoriteDeleteActivity::class.java,
                arrayOf(mb.f_2("naviSync", isEditMode()))
            ),
            200
        )
    }

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments. A missing
     * key reads as false, which means the local-station mode.
     */
    override fun isEditMode(): Boolean {
        return requireArguments().getBoolean("naviSync")
    }

    /**
     * In edit mode, the profile entry for the slot of to's type is marked PROFILE_DEL. Then from
     * is applied with code 4, to is applied at from.index when it has a place, and the setup is
     * synced. Outside edit mode, the two places swap update times and are saved through the
     * repository.
     */
    override fun onItemsMoved(from: FavoriteEditItem, to: FavoriteEditItem) {
        val toPoiItem: SearchPoiItem? = to.searchPoiItem
        if (isEditMode()) {
            if (!appSetting.isCenterUserProfileExtended) {
                // Fixed slots map to arrFavorite fields. For any other type, the noDeleteArrGroup
                // entry whose arrIdx equals from.index is marked; a null group throws because of
                // the !!.
                val addressbookMerge = ProfileUtils.profileInfo.addressbookMerge
                when (to.naviSyncListType) {
                    FavoriteType.FavoriteHome ->
                        addressbookMerge.arrFavorite.home.editType = ProfileItem.EditType.PROFILE_DEL
                    FavoriteType.FavoriteOffice ->
                        addressbookMerge.arrFavorite.office.editType = ProfileItem.EditType.PROFILE_DEL
                    FavoriteType.Favorite1 ->
                        addressbookMerge.arrFavorite.favorite1.editType = ProfileItem.EditType.PROFILE_DEL
                    FavoriteType.Favorite2 ->
                        addressbookMerge.arrFavorite.favorite2.editType = ProfileItem.EditType.PROFILE_DEL
                    FavoriteType.Favorite3 ->
                        addressbookMerge.arrFavorite.favorite3.editType = ProfileItem.EditType.PROFILE_DEL
                    else -> addressbookMerge
                        .noDeleteArrGroup!!.find { from.index == it.arrIdx }
                        ?.editType = ProfileItem.EditType.PROFILE_DEL
                }
            } else {
                // Each fixed slot is looked up by its addressbook key. If the key or its items are
                // absent, removedItem stays null and nothing is marked. For other types, the group
                // item whose arrIdx equals from.index is used.
                val response = ProfileUtils.naviResponse
                val removedItem: ProfileItem?
                when (to.naviSyncListType) {
                    FavoriteType.FavoriteHome -> removedItem =
                        response.getNaviItem("addressbookHome")?.items?.let { nb.ListHelpers.f0(it) }
                    FavoriteType.FavoriteOffice -> removedItem =
                        response.getNaviItem("addressbookOffice")?.items?.let { nb.ListHelpers.f0(it) }
                    FavoriteType.Favorite1 -> removedItem =
                        response.getNaviItem("addressbookFavorite1")?.items?.let { nb.ListHelpers.f0(it) }
                    FavoriteType.Favorite2 -> removedItem =
                        response.getNaviItem("addressbookFavorite2")?.items?.let { nb.ListHelpers.f0(it) }
                    FavoriteType.Favorite3 -> removedItem =
                        response.getNaviItem("addressbookFavorite3")?.items?.let { nb.ListHelpers.f0(it) }
                    else -> removedItem = response
                        .getNaviItem("addressbookGroup")?.items?.find { from.index == it.arrIdx }
                }
                removedItem?.editType = ProfileItem.EditType.PROFILE_DEL
            }
            // True for every type except RegistPoint. Example: when to is Favorite1 the flag is
            // true; when to is RegistPoint it is false and to's place gets an empty name.
            val isCategoryDeleted = to.naviSyncListType != FavoriteType.RegistPoint
            if (!isCategoryDeleted && (toPoiItem != null)) {
                toPoiItem.favoriteName = ""
            }
            applyChangeItemWithOptions(
                4,
                from,
                this,
                isCategoryDeleted,
                appSetting.isCenterUserProfileExtended
            )
            if (toPoiItem != null) {
                // to is written at from's index only when it carries a place.
                applyChangeItem(
                    from.index,
                    to,
                    this,
                    isCategoryDeleted,
                    appSetting.isCenterUserProfileExtended
                )
            }
            loadPersonalData(FavoriteEditAction(this, 1))
        } else {
            // Both items swap their update times and are saved again
            val toUpdatedAt = toPoiItem?.lastUpdated ?: Date()
            val fromPoiItem: SearchPoiItem? = from.searchPoiItem
            val fromUpdatedAt = fromPoiItem?.lastUpdated ?: Date()
            val repository = poiViewModel.repository
            val fromCompletable = if (fromPoiItem != null) {
                val fromIndex = from.index
                // An index of -1 is stored as a null orderIndex.
                fromPoiItem.orderIndex = if (fromIndex != -1) fromIndex else null
                fromPoiItem.lastUpdated = toUpdatedAt
                repository.insertPoiItem(PoiItemEntity.from(fromPoiItem), true)
            } else {
                null
            }
            // Used in place of either side that has no place, so the array always holds two
            // sources.
            val emptyCompletable = Ka.j_2.d
            val toCompletable = if (toPoiItem != null) {
                val toIndex = to.index
                toPoiItem.orderIndex = if (toIndex != -1) toIndex else null
                toPoiItem.lastUpdated = fromUpdatedAt
                repository.insertPoiItem(PoiItemEntity.from(toPoiItem), true)
            } else {
                null
            }
            val mergedCompletable = Ka.c_2(
                6,
                arrayOf<Ba.AppCompletableSource>(
                    fromCompletable ?: emptyCompletable,
                    toCompletable ?: emptyCompletable
                )
            )
            // FragmentActionRunnable index 12 is the action given to the observer. The observer is
            // also kept in compositeDisposable, alongside the other disposables.
            val observer = Ja.ActionCompletableObserver(
                FragmentActionRunnable(
                    12,
                    this
                )
            )
            mergedCompletable.a(observer)
            compositeDisposable.a(observer)
        }
    }

    /**
     * Uses the same synced-list check that setFavoriteItem uses to refuse a place. An item without
     * a place is never selected.
     */
    override fun isItemSelected(item: FavoriteEditItem): Boolean {
        val poiItem = item.searchPoiItem
        if (poiItem != null) {
            return ProfileUtils.isInSyncedList(poiItem, appSetting.isCenterUserProfileExtended)
        }
        return false
    }
}
