/*
 * Edits the recent favourites, searches and destinations lists of the map search screen.
 * onViewCreated reads the naviSync argument, obtains both view models and then runs the location
 * check in onSearchCleared. applyFilters marks the chosen rows as PROFILE_DEL, either in the navi
 * response or in the merged profile info, depending on appSetting.useNaviData(). submitItems
 * stores the given POIs and reloads the stored items into the edit callback. Every observed
 * subscription is kept in compositeDisposable.
 */
package hmns.global.mobile.pages.main.map.searchedit

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import mapsearch.MapSearchEditCallback
import consumer.CallbackConsumer
import di.AppUtils
import app.map.favorite.FavoriteType
import app.map.favorite.SearchEditItem
import app.charge.AppHelper
import app.charge.ErrorLogger
import app.charge.ProfileUtils
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.repositories.RepositoryAction
import hmns.global.mobile.repositories.PoiStoreMapper as RepositoryEntityAction
import hmns.global.server.model.cpw.ProfileItem
import hmns.global.ui.pages.main.map.searchedit.PeldeZaSearchEditFragment
import java.util.ArrayList
import java.util.HashMap
import app.map.actions.MapActionLambda
import app.route.DismissProgressRunnable
import app.dalrivo.FragmentActionRunnable
import app.settings.AppSettings
import app.tasks.BackgroundTask
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.NaviSettingsViewModel

/**
 * The lint suppression covers dropped call results, such as the save chain in submitItems, whose
 * final result is discarded.
 */
@SuppressLint("CheckResult")
class MapSearchEditFragment : PeldeZaSearchEditFragment() {
    /**
     * Stays false unless the fragment arguments carry "naviSync"; the value is also pushed to
     * viewModel.naviSync.
     */
    var naviSync = false

    /**
     * These three fields are assigned only in onViewCreated; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var poiViewModel: ChargingViewModel
    lateinit var personalViewModel: NaviSettingsViewModel
    lateinit var appSetting: AppSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSetting = AppUtils.getInstance(context).settings as AppSettings

        // With no arguments, naviSync keeps its default and viewModel.naviSync is not updated.
        arguments?.let {
            this.naviSync = it.getBoolean("naviSync")
            viewModel.naviSync.j(naviSync)
        }

        poiViewModel = com.bumptech.glide.e_2.p(this, ChargingViewModel::class.java) as ChargingViewModel
        personalViewModel = com.bumptech.glide.e_2.p(this, NaviSettingsViewModel::class.java) as NaviSettingsViewModel

        // Runs last, after both view models are assigned, so the MapActionLambda handed to the
        // location check can use them.
        onSearchCleared()
    }

    override fun onEmptyState() {
        val dialog = com.bumptech.glide.d_2.g0(this)
        // The dialog from the previous call is passed to DismissProgressRunnable along with the
        // sync from personalViewModel.syncNaviSetup().
        val completable = Ka.a_2(1, personalViewModel.syncNaviSetup(), DismissProgressRunnable(dialog, 1))
        val disposable = Ka.h_2(completable, Ca.MainLooperSchedulers.a(), 1)
            .j(CallbackConsumer(MapSearchEditCallback(this, 7), 2), FragmentActionRunnable(11, this))
        compositeDisposable.a(disposable)
    }

    override fun onSearchCleared() {
        AppHelper.checkLocationAndRun(requireActivity(), this, h_2.b, null, MapActionLambda(7, this))
    }

    /**
     * True runs BackgroundTask on the UI thread; false closes the hosting activity instead.
     */
    override fun setAllSelected(allFilterSelected: Boolean) {
        if (allFilterSelected) {
            requireActivity().runOnUiThread(BackgroundTask(17, this))
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Each item gets its own insert chain built from a PoiItemEntity of its searchPoiItem. The
     * reload below is not chained to these saves, and it still runs when editList is empty.
     */
    override fun submitItems(editList: ArrayList<SearchEditItem>) {
        editList.forEach {
            val repository = poiViewModel.poiRepository
            val entity = PoiItemEntity.fromSearchResult(it.searchPoiItem)
            val insert = Ka.a_2(4, repository.poiDao.loadAll(), RepositoryEntityAction(repository, entity, 2))
            // Saved in the background, the result is not observed
            Ka.a_2(3, insert, RepositoryAction(repository, 11))
                .l(ab.BackgroundSchedulers.c)
                .i()
        }

        // Reloads the stored POI items on the thread from Ca.MainLooperSchedulers.a() and hands them to the edit
        // callback. Errors are only logged.
        val disposable = poiViewModel.poiRepository.loadPoiItems()
            .p(Ca.MainLooperSchedulers.a())
            .m(CallbackConsumer(MapSearchEditCallback(this, 4), 3), ErrorLogger(13))
        compositeDisposable.a(disposable)
    }

    /**
     * Each list in filters holds positions into the matching recent list, and each listed row is
     * marked PROFILE_DEL. For example, RecentSearch mapped to [0, 2] marks the first and third
     * searches. Indexes past the end are skipped by getOrNull, and types absent from the map are
     * left untouched.
     */
    override fun applyFilters(filters: HashMap<FavoriteType, ArrayList<Int>>) {
        // The navi branch looks lists up by name in ProfileUtils.naviResponse; the other branch
        // reads the non-deleted lists of the merged previous destinations.
        if (appSetting.useNaviData()) {
            filters[FavoriteType.RecentFavorite]?.let {
                val naviItem =
                    ProfileUtils.naviResponse.getNaviItem("previousFavoriteDestinations")
                // If the named item or its items are null, the safe calls skip every index and
                // nothing is marked.
                val items = naviItem?.items
                it.forEachIndexed { _, value ->
                    items?.getOrNull(value)?.editType =
                        ProfileItem.EditType.PROFILE_DEL
                }
            }

            filters[FavoriteType.RecentSearch]?.let {
                val naviItem = ProfileUtils.naviResponse.getNaviItem("previousSearches")
                val items = naviItem?.items
                it.forEachIndexed { _, index ->
                    items?.getOrNull(index)?.editType =
                        ProfileItem.EditType.PROFILE_DEL
                }
            }

            filters[FavoriteType.RecentDestination]
                ?.let {
                    val naviItem =
                        ProfileUtils.naviResponse.getNaviItem("previousDestinations")
                    val items = naviItem?.items
                    it.forEachIndexed { _, value ->
                        items?.getOrNull(value)?.editType =
                            ProfileItem.EditType.PROFILE_DEL
                    }
                }

        } else {
            filters[FavoriteType.RecentFavorite]?.let {
                // The !! sits inside the loop, so a null list throws only when this filter list
                // has at least one index.
                val items = ProfileUtils.profileInfo.getPreviousDestMerge().getNoDelArrFavorites()
                it.forEachIndexed { _, index ->
                    items!!.getOrNull(index)?.editType = ProfileItem.EditType.PROFILE_DEL
                }
            }

            filters[FavoriteType.RecentSearch]?.let {
                val items = ProfileUtils.profileInfo.getPreviousDestMerge().getNoDelArrSearches()
                it.forEachIndexed { _, index ->
                    items!!.getOrNull(index)?.editType = ProfileItem.EditType.PROFILE_DEL
                }
            }

            filters[FavoriteType.RecentDestination]
                ?.let {
                    val items = ProfileUtils.profileInfo.getPreviousDestMerge()
                        .getNoDelArrDestinations()
                    it.forEachIndexed { _, value ->
                        items!!.getOrNull(value)?.editType =
                            ProfileItem.EditType.PROFILE_DEL
                    }
                }
        }
    }
}
