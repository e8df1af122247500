/*
 * Loads and deletes saved places, in one of two modes picked by the "naviSync" argument.
 * onViewCreated must run first: it sets the lateinit settings and view models, then subscribes to
 * either two profile lists or two station lists. onSelectionChanged marks the chosen profile
 * entries with PROFILE_DEL and then calls syncNaviSetup(). showDeleteList removes search favorites
 * one by one and finishes the host activity with RESULT_OK once every removal has ended.
 * Subscriptions from onViewCreated and onSelectionChanged go into the shared compositeDisposable.
 */
package hmns.global.mobile.pages.main.map.searchedit

import Ba.F_2
import Ka.a_2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import java.util.concurrent.atomic.AtomicInteger
import di.AppUtils
import app.charge.ProfileUtils
import app.dispatch.ServiceBundle
import app.mainmap.SearchPoiItem
import app.map.favorite.FavoriteEditItem
import app.route.DismissProgressRunnable
import app.settings.AppSettings
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.NaviSettingsViewModel
import callbacks.CompletionCallback
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import combiners.ResultCombiner
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.server.model.cpw.ProfileItem
import hmns.global.ui.pages.main.map.searchedit.PeldeZaSearchNewFavoriteDeleteFragment
import mapsearch.FavoriteDeleteCallback
import mapsearch.PopupActionCallback
import subscribers.subscribeCompletableBy
import subscribers.subscribeMaybeBy

class MapSearchNewFavoriteDeleteFragment : PeldeZaSearchNewFavoriteDeleteFragment() {
    lateinit var appSetting: AppSettings

    lateinit var poiViewModel: ChargingViewModel
    lateinit var personalViewModel: NaviSettingsViewModel

    /**
     * requireArguments throws when the fragment has no arguments; a missing key reads as false.
     */
    override fun isSelectionMode(): Boolean = requireArguments().getBoolean("naviSync")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onSelectionChanged reads appSetting and personalViewModel, so calling it before this
        // point throws UninitializedPropertyAccessException.
        appSetting = AppUtils.getAppComponent(context).appSetting()
        val vibratorService = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        val serviceBundleObject = ServiceBundle.getInstance(requireContext().applicationContext as MyApplication)
        serviceBundleObject.fifth

        poiViewModel = e_2.p(this, ChargingViewModel::class.java) as ChargingViewModel
        personalViewModel = e_2.p(this, NaviSettingsViewModel::class.java) as NaviSettingsViewModel

        // Each branch passes its own ResultCombiner code (5 or 6) and FavoriteDeleteCallback code
        // (0 or 1), so the two modes are handled apart downstream.
        val subscription = if (isSelectionMode()) {
            val profileItemsSingle = ProfileUtils.loadFavorites(true, appSetting.isCenterUserProfileExtended)
            val favoritesSingle = ProfileUtils.loadShortcuts(appSetting.isCenterUserProfileExtended)
            F_2.u(profileItemsSingle, favoritesSingle, ResultCombiner(5))
                .subscribeMaybeBy(
                    PopupActionCallback.SHOW_WARNING, FavoriteDeleteCallback(this, 0)
                )
        } else {
            val stationsSingle = poiViewModel.loadStations(requireContext(), true)
            val favoritesSingle = poiViewModel.loadAllStations(requireContext())
            F_2.u(stationsSingle, favoritesSingle, ResultCombiner(6))
                .subscribeMaybeBy(
                    PopupActionCallback.SHOW_INFO, FavoriteDeleteCallback(this, 1)
                )
        }
        // Held in compositeDisposable so it can be disposed together with the fragment's other
        // subscriptions.
        compositeDisposable.add(subscription)
    }

    override fun onSelectionChanged(
        selectedFavorites: ArrayList<FavoriteEditItem>,
        selectedShortcuts: ArrayList<FavoriteEditItem>
    ) {
        // With the extended profile, entries are looked up by key in naviResponse; otherwise they
        // are read from the fields of profileInfo.addressbookMerge.
        if (appSetting.isCenterUserProfileExtended) {
            val info = ProfileUtils.naviResponse
            for (item in selectedFavorites) {
                var list: List<ProfileItem>?
                var pItem: ProfileItem?
                // Types 3 to 7 stand for home, office and favorites 1 to 3
                when (item.naviSyncListType.ordinal) {
                    // Only the first item of the keyed list is marked; a missing key, null list or
                    // empty list skips this favorite, e.g. ordinal 4 with no "addressbookOffice"
                    // entry marks nothing.
                    3 -> {
                        list = info.getNaviItem("addressbookHome")?.items
                        pItem = if (list != null) list.firstOrNull() else null
                        if (pItem == null) continue
                    }

                    4 -> {
                        list = info.getNaviItem("addressbookOffice")?.items
                        pItem = if (list != null) list.firstOrNull() else null
                        if (pItem == null) continue
                    }

                    5 -> {
                        list = info.getNaviItem("addressbookFavorite1")?.items
                        pItem = if (list != null) list.firstOrNull() else null
                        if (pItem == null) continue
                    }

                    6 -> {
                        list = info.getNaviItem("addressbookFavorite2")?.items
                        pItem = if (list != null) list.firstOrNull() else null
                        if (pItem == null) continue
                    }

                    7 -> {
                        list = info.getNaviItem("addressbookFavorite3")?.items
                        pItem = if (list != null) list.firstOrNull() else null
                        if (pItem == null) continue
                    }

                    else -> continue

                }
                // Nothing is removed here; only editType is set on the item found.
                pItem.editType = ProfileItem.EditType.PROFILE_DEL
            }

            for (item in selectedShortcuts) {
                var list: List<ProfileItem>?
                var pItem: ProfileItem?

                val info = ProfileUtils.naviResponse
                list = info.getNaviItem("addressbookGroup")?.items
                // Shortcuts are matched on arrIdx equal to the selected item's index; with
                // duplicate arrIdx values only the first match is marked.
                pItem = if (list != null) list.firstOrNull { it.arrIdx == item.index } else null
                if (pItem == null) continue

                pItem.editType = ProfileItem.EditType.PROFILE_DEL
            }

        } else {
            val info = ProfileUtils.profileInfo
            for (item in selectedFavorites) {
                var pItem = when (item.naviSyncListType.ordinal) {
                    3 -> info.addressbookMerge.arrFavorite.home
                    4 -> info.addressbookMerge.arrFavorite.office
                    5 -> info.addressbookMerge.arrFavorite.favorite1
                    6 -> info.addressbookMerge.arrFavorite.favorite2
                    7 -> info.addressbookMerge.arrFavorite.favorite3
                    else -> continue
                }

                pItem.editType = ProfileItem.EditType.PROFILE_DEL
            }

            // The !! is evaluated inside the loop, so a null group list only matters when at least
            // one shortcut is selected.
            val favoriteShortcuts = ProfileUtils.profileInfo.addressbookMerge.getNoDeleteArrGroup()
            for (item in selectedShortcuts) {
                val pItem = favoriteShortcuts!!.firstOrNull { it.arrIdx == item.index }
                // A selected shortcut with no matching arrIdx leaves nothing marked.
                pItem?.editType = ProfileItem.EditType.PROFILE_DEL
            }
        }

        val progressDialog = d_2.g0(this)

        // syncNaviSetup() is called only after every selected favorite and shortcut has been
        // marked, and the dialog from the previous step is passed along with it.
        val subscription = a_2(1, personalViewModel.syncNaviSetup(), DismissProgressRunnable(progressDialog, 3))
            .subscribeCompletableBy(FavoriteDeleteCallback(this, 2), CompletionCallback(8, this))
        compositeDisposable.add(subscription)
    }

    override fun showDeleteList(list: ArrayList<SearchPoiItem>) {
        // A counter of 1 drops to 0 in onRemovalDone, so an empty list finishes the activity at
        // once.
        if (list.isEmpty()) {
            onRemovalDone(AtomicInteger(1))
            return
        }
        // Shared by every removal; with 3 items the completions take it to 2, 1 and 0, and only
        // the call that reaches 0 finishes.
        val remaining = AtomicInteger(list.size)
        for (item in list) {
            // Each removal is subscribed on its own and not tracked in compositeDisposable. The
            // activity finishes once every removal has completed or failed.
            poiViewModel.removeFavorite(PoiItemEntity.fromSearchResult(item))
                .subscribe({ onRemovalDone(remaining) }, { onRemovalDone(remaining) })
        }
    }

    /**
     * decrementAndGet is atomic, so exactly one call sees 0 even when removals end on different
     * threads; runOnUiThread then moves the finish onto the main thread.
     */
    private fun onRemovalDone(remaining: AtomicInteger) {
        if (remaining.decrementAndGet() > 0) return
        // If the fragment is detached there is no activity, so no result is set.
        val host = activity ?: return
        host.runOnUiThread {
            // Reached on errors too, so RESULT_OK does not mean every removal succeeded.
            host.setResult(Activity.RESULT_OK)
            host.finish()
        }
    }

}
