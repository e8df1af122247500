/*
 * Edits the favourite charging station list. Adding opens MainMapSearchResultActivity in
 * favourite-station mode with request code 100. onActivityResult then rejects a station that is
 * already present, or adds it and syncs. Deleting marks the chosen indexes as PROFILE_DEL in the
 * navi response or the address book, then syncs. Both flows sync through subscribePersonalData,
 * which depends on personalViewModel being set in onViewCreated.
 */
package hmns.global.mobile.pages.main.map.searchedit

import app.callback2.ActionRunnable
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import callback.EmptyAction
import mapsearch.FavoriteStationEditCallback
import mapsearch.PopupActionCallback
import consumer.CallbackConsumer
import di.AppUtils
import app.actions.ActionDispatcher
import app.explore.SearchResultData
import app.explore.SearchResultViewMode
import app.map.favorite.ChangeSource
import app.map.favorite.FavoriteType
import app.map.favorite.FragmentCloseLambda
import app.map.favorite.SearchEditItem
import app.main2.CallbackAction
import app.charge.AppHelper
import app.charge.ProfileUtils
import hmns.global.mobile.pages.main.map.searchresult.MainMapSearchResultActivity
import hmns.global.server.model.cpw.ProfileItem
import hmns.global.ui.pages.main.map.searchedit.PeldeZaSearchFavoriteStationEditFragment
import java.util.ArrayList
import app.mainmap.PoiCategory
import app.mainmap.SearchPoiItem
import app.route.DismissProgressRunnable
import app.settings.AppSettings
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.NaviSettingsViewModel

class MapSearchFavoriteStationEditFragment : PeldeZaSearchFavoriteStationEditFragment() {


    lateinit var personalViewModel: NaviSettingsViewModel
    lateinit var appSetting: AppSettings
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSetting = AppUtils.getInstance(context).settings as AppSettings

        com.bumptech.glide.e_2.p(this, ChargingViewModel::class.java) as ChargingViewModel
        personalViewModel = com.bumptech.glide.e_2.p(this, NaviSettingsViewModel::class.java) as NaviSettingsViewModel
        AppHelper.checkLocationAndRun(
            requireActivity(),
            this,
            h_2.b,
            null,
            FavoriteStationEditCallback(this, null, 1)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The nullable cast turns a missing extra into null, so a cancelled result does not throw
        // here.
        val poiItem = data?.getSerializableExtra("poiItem") as SearchPoiItem?
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            data?.let {
                poiItem?.let { poi ->
                    val alreadyAdded = ProfileUtils.isAlreadyAdded(poi, false, appSetting.useNaviData())
                    if (alreadyAdded) h_2.H(this, PopupActionCallback.SHOW_ERROR)
                    else {
                        val item = SearchEditItem(poi, false, ChangeSource.Add, FavoriteType.FavoriteStation)
                        ProfileUtils.addItem(item, false, 0, appSetting.useNaviData())
                        // ActionDispatcher, holding the new poi, becomes the completion action,
                        // and EmptyAction.NO_OP is passed as the result action.
                        subscribePersonalData(ActionDispatcher(24, this, poi), EmptyAction.NO_OP)
                    }
                }
            }
        }
    }

    override fun onSearchCleared() {
        val intent = Intent(context, MainMapSearchResultActivity::class.java)
            .putExtra("searchResultData", SearchResultData(PoiCategory.ChargingStation))
            .putExtra("searchResultViewMode", SearchResultViewMode.FavoriteStation)
        startActivityForResult(intent, 100)
    }

    /**
     * indexes are positions in the favourite station list, for example [1] marks the second
     * station. Out-of-range positions are skipped by getOrNull. onClose reaches
     * FavoriteStationEditCallback, the completion action of the sync.
     */
    override fun submitItemsWithCallback(indexes: ArrayList<Int>, onClose: FragmentCloseLambda?) {
        if (appSetting.useNaviData()) {
            val naviResponse = ProfileUtils.naviResponse
            indexes.forEach {
                // The named item is looked up again for each index, and a null item or list marks
                // nothing.
                naviResponse.getNaviItem("favoriteChargingStations")?.items
                    ?.let { arr -> arr.getOrNull(it) }?.let { item ->
                    item.editType = ProfileItem.EditType.PROFILE_DEL
                }
            }
        } else {
            val items = ProfileUtils.profileInfo.getAddressbookMerge().getNoDeleteFavoriteStation()
            indexes.forEach {
                // The !! is evaluated per index, so a null list throws only when indexes is not
                // empty.
                items!!.getOrNull(it)?.let { item ->
                    item.editType = ProfileItem.EditType.PROFILE_DEL
                }
            }
        }
        // The sync runs even with no indexes, and no result action is given.
        subscribePersonalData(FavoriteStationEditCallback(this, onClose, 0), null)
    }

    /** Shows the reloaded favourite stations as the rows of the edit list. */
    fun addSearchToMapUiExtended(items: List<SearchEditItem>) {
        viewModel.favoriteLiveData.k(app.base.OneShotEvent<Any>(items))
    }

    /**
     * Shows a dialog and passes it with the navi sync to DismissProgressRunnable. It then
     * subscribes with resultAction, which may be null, wrapped in CallbackAction, and with
     * completeAction wrapped in ActionRunnable so that its return value is dropped.
     */
    fun subscribePersonalData(completeAction: () -> Any?, resultAction: (() -> Any?)?) {
        val dialog = com.bumptech.glide.d_2.g0(this)
        val disposable = Ka.a_2(1, personalViewModel.syncNaviSetup(), DismissProgressRunnable(dialog, 2))
            .j(CallbackConsumer(CallbackAction(16, this, resultAction), 6), ActionRunnable({ completeAction(); Unit }, 7))
        compositeDisposable.a(disposable)
    }
}
