/*
 * Lets the user pick a place from favourites and returns it to the launching activity as the
 * "poiItem" extra with RESULT_OK. That is the extra MapRouteEditFragment.onActivityResult reads
 * under request 112. onViewCreated must run first, since it sets the lateinit settings and view
 * models and reads favoriteType from the arguments. When navigation is enabled and the type is not
 * Reg, c_2.d gets a callback that feeds the picked item into onFavoriteSelected. Otherwise a
 * favourites load triggers updatePoiList, which merges stored places into the list through
 * mapPoiList and hands the result to showPoiList.
 */
package hmns.global.mobile.pages.main.map.routeedit

import android.app.Activity
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import app.charge.ProfileUtils
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import component.AppComponents
import app.main2.FavoriteType
import app.mainmap.SearchPoiItem as UxSearchPoiItem
import hmns.global.ui.pages.main.map.routeedit.PeldeZaRouteEditFavoriteFragment
import app.settings.AppSettings
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.NaviSettingsViewModel
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2

/**
 * 즐겨찾기 선택 화면
 */
class MapRouteEditFavoriteFragment: PeldeZaRouteEditFavoriteFragment() {

    /**
     * Set in onViewCreated; reading these, or personalViewModel, earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appSetting: AppSettings
    lateinit var favoriteViewModel: NaviSettingsViewModel
    lateinit var poiViewModel: ChargingViewModel

    /**
     * Stays None when the arguments lack a "favoriteType" entry or hold null for it.
     */
    var favoriteType: FavoriteType = FavoriteType.None

    /**
     * If ProfileUtils.isRegistered reports the place as already registered for favoriteType, no
     * result is set here and finishing is left to the callback given to h_2.G. Otherwise the item
     * goes into the activity's own intent and is returned as RESULT_OK.
     */
    override fun onFavoriteSelected(searchPoiItem: UxSearchPoiItem) {
        val activity = requireActivity()
        
        if (ProfileUtils.isRegistered(searchPoiItem, favoriteType, appSetting.isCenterUserProfileExtended())) {
            h_2.G(activity) { activity.finish() }
        } else {
            activity.intent.putExtra("poiItem", searchPoiItem)
            activity.setResult(Activity.RESULT_OK, activity.intent)
            activity.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSetting = AppComponents.from(requireContext()).appSetting as AppSettings

        val vehicleViewModel = e_2.p(this, VehicleViewModel2::class.java)
        val profileViewModel = e_2.p(this, ProfileViewModel::class.java)
        favoriteViewModel = e_2.p(this, NaviSettingsViewModel::class.java)
        poiViewModel = e_2.p(this, ChargingViewModel::class.java)
        // The guide flag is the negation of supportFavorite() on the shared navi response, so it
        // is true exactly when that call returns false.
        viewModel.showSyncGuide = !app.charge.ProfileUtils.naviResponse.supportFavorite()

        arguments?.also {
            favoriteType = it.getSerializable("favoriteType") as FavoriteType? ?: FavoriteType.None
        }

        // The Reg type, or navigation turned off, takes the local path: load favourites first,
        // then build the merged list.
        if (appSetting.isNavigationEnabled() && favoriteType != FavoriteType.Reg) {
            val progressDialog = d_2.g0(this)
            c_2.d(
                this,
                { item: UxSearchPoiItem ->
                    progressDialog.dismiss()
                    // Both callbacks dismiss progressDialog before doing anything else, so it
                    // closes whichever of them is called.
                    this.onFavoriteSelected(item)
                },
                { error: Throwable ->
                    progressDialog.dismiss()
                    error.printStackTrace()
                },
                null
            )
        } else {
            val disposable = poiViewModel.loadFavorites()
                .p(Ca.MainLooperSchedulers.a())
                .m({ updatePoiList() }, { error: Throwable -> error.printStackTrace() })
            compositeDisposable.a(disposable)
        }
    }

    /**
     * The combiner is mapPoiList, so the list shown always puts favourites first; the favourites
     * are loaded again here, separately from the load in onViewCreated.
     */
    fun updatePoiList() {
        // 전체 목록과 즐겨찾기 목록을 합쳐서 표시한다.
        val disposable = Ba.F_2.u(
            poiViewModel.poiDao.loadAll(),
            poiViewModel.loadFavorites()
        ) { all, favorites -> mapPoiList(all, favorites) }
            .m(
                { items -> showPoiList(items) },
                { error: Throwable -> error.printStackTrace() }
            )

        compositeDisposable.a(disposable)
    }

    /**
     * The favourites first, then the stored (recent) places that are not among them, as the list
     * shows them.
     */
    fun mapPoiList(all: Any?, favorites: List<hmns.global.mobile.dao.entity.map.PoiItemEntity>): List<UxSearchPoiItem> {
        val favoriteItems = favorites.map { ProfileUtils.toPoiItemFromEntity(context, it) }
        // Places are deduplicated by poiId only. With favourites A and B and stored places A and
        // C, the result is A, B, C. A null all counts as empty, which leaves just the favourites.
        val favoriteIds = favoriteItems.map { it.poiId }.toSet()
        val recentItems = app.viewmodel6.SearchUiState(1).apply(all ?: emptyList<Any>())
            .map { ProfileUtils.toPoiItemFromEntity(context, it) }
            .filter { it.poiId !in favoriteIds }
        return favoriteItems + recentItems
    }

    /** Shows the places in the list and has it redrawn. */
    fun showPoiList(items: List<UxSearchPoiItem>) {
        viewModel.setFavorites(items)
    }

    /** The navi settings model under the name the profile loaders call it by. */
    val personalViewModel: NaviSettingsViewModel get() = favoriteViewModel

    /** The list state the profile loaders fill: this screen's view model. */
    fun routeEditState() = viewModel
}
