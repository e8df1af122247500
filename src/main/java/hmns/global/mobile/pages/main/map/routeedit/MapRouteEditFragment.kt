/*
 * Runs the route editing screen. It sets the start point from a location when the view is created
 * and searches places as the keyword changes or is submitted. Chosen waypoints, end points and
 * picker results go through selectPoi, which either registers the place (favoriteType App) or
 * returns it to the calling activity as the "poiItem" extra. The favourites and map pickers are
 * started under request 112, and their "poiItem" result comes back through onActivityResult into
 * selectPoi. A cancelled result restores the profile from its kept copy. onViewCreated must run
 * first because it fills the lateinit settings and view models the other methods read;
 * subscriptions are kept in compositeDisposable.
 */
package hmns.global.mobile.pages.main.map.routeedit

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import app.charge.AppHelper
import app.charge.ProfileUtils
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.bumptech.glide.e
import component.AppComponents
import app.main2.FavoriteType
import app.mainmap.SearchPoiItem as UxSearchPoiItem
import hmns.global.ui.pages.main.map.routeedit.PeldeZaRouteEditFragment
import app.poi.PoiFavoriteKt
import app.settings.AppSettings
import app.support.util.CommonUtils
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.NaviSettingsViewModel
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2

/**
 * 루트 수정 화면
 */
class MapRouteEditFragment: PeldeZaRouteEditFragment() {

    lateinit var favoriteViewModel: NaviSettingsViewModel
    lateinit var poiViewModel: ChargingViewModel
    lateinit var appSetting: AppSettings

    /**
     * Holds the latest keyword search so the next change can cancel it first; it is replaced only
     * when h_2.a is non-null and is not reset after cancelling.
     */
    var searchDisposable: Ja.CallbackObserver? = null    // 목적지 검색 결과 업데이트 구독
    /**
     * Chooses which path selectPoi takes and is forwarded to both picker screens; it stays None
     * unless the arguments carry a value.
     */
    var favoriteType: FavoriteType = FavoriteType.None

    // 내 차 위치 버튼 노출 여부
    override fun isMyCarLocationVisible(): Boolean {
        return ProfileUtils.lastLocation != null
    }

    /**
     * 저장된 장소 목록을 불러온다.
     */
    fun observeCurrentPoi() {
        // mapPoiList turns a null load into an empty list before showFavoritePoi receives it.
        val source = poiViewModel.poiDao.loadAll().p(Ca.MainLooperSchedulers.a())
        // 불러온 목록을 변환한 뒤 표시한다.
        val disposable = Ma.k_2(4, source) { items: Any? -> mapPoiList(items) }
            .m({ result -> showFavoritePoi(result) }, { error: Throwable -> error.printStackTrace() })

        compositeDisposable.a(disposable)
    }

    /**
     * 출발지, 경유지 또는 도착지를 선택했을 때 실행되는 명령
     */
    fun selectPoi(poiItem: UxSearchPoiItem) {
        val activity = requireActivity()

        // The App type registers the place first and returns it only when that succeeds; on error
        // the failure is only logged and the screen stays open.
        if (favoriteType == FavoriteType.App) {
            // 장소 등록 시도
            val onRegistered = {
                activity.intent.putExtra("poiItem", poiItem)
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }
            // The success callback posts onRegistered through runOnUiThread, so setResult and
            // finish run on the main thread whichever thread delivers the result.
            // requireActivity() there throws IllegalStateException if the fragment is detached by
            // then.
            val disposable = PoiFavoriteKt.createCategoryObservable(this, poiItem, appSetting.isNavigationEnabled())
                .p(ab.BackgroundSchedulers.c)
                .m({ requireActivity().runOnUiThread { onRegistered() } }, { error: Throwable -> error.printStackTrace() })
            compositeDisposable.a(disposable)

        } else {
            // 결과를 즉시 반환
            val result = {
                activity.intent.putExtra("poiItem", poiItem)
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }
            // An already registered place sets no result here; finishing is left to the callback
            // passed to h_2.H.
            if (ProfileUtils.isRegistered(poiItem, favoriteType, appSetting.isCenterUserProfileExtended())) {
                // 즐겨찾기 앱에 등록할 수 없다.
                activity.runOnUiThread { h_2.H(this) { requireActivity().finish() } }

            } else {
                // 즐겨찾기 앱에 등록 가능
                result.invoke()
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // 지도 이벤트 처리
    /////////////////////////////////////////////////////////////////////////

    override fun onSearchTextChanged(keyword: String) {

        // 기존 구독 취소
        searchDisposable?.let { Ga.DisposableSlots.a(it) }

        // With no location from h_2.a no search starts, yet the two flags below are still updated.
        h_2.a?.also { location ->
            val disposable = Ba.F_2.of(poiViewModel.searchPlaces(requireContext(), location, keyword))
                .m(
                    { result -> showSearchResult(result) },
                    { error: Throwable -> error.printStackTrace() }
                )
            compositeDisposable.a(disposable)
            searchDisposable = disposable as Ja.CallbackObserver
        }

        viewModel.searchSubmitted.k(false)
        // Each change resets searchSubmitted. An empty keyword sets hasKeyword to false and any
        // other text sets it to true.
        viewModel.hasKeyword.k(keyword.isNotEmpty())
    }

    override fun onSearchCleared() {
        // Opens the favourites picker with the current favoriteType under request 112, so its
        // "poiItem" result lands in onActivityResult and then selectPoi.
        startActivityForResult(
            CommonUtils.buildIntent(
                requireActivity(),
                MapRouteEditFavoriteActivity::class.java,
                arrayOf(Pair("favoriteType", favoriteType))
            ), 112
        )
    }

    override fun onMyLocationClicked() {
        // Uses the same request code as the favourites picker, so onActivityResult handles both
        // results alike.
        startActivityForResult(
            CommonUtils.buildIntent(
                requireActivity(),
                MapRouteEditMapSelectActivity::class.java,
                arrayOf(Pair("favoriteType", favoriteType))
            ), 112
        )
    }

    override fun onRouteCleared() {
        // With no stored car location nothing happens, which matches isMyCarLocationVisible
        // returning false.
        val location = ProfileUtils.lastLocation ?: return

        // The new Location carries only latitude and longitude from the stored one.
        val dest = Location("").apply {
            longitude = location.longitude
            latitude = location.latitude
        }
        // The car position goes through selectPoi like any other point, so favoriteType decides
        // whether it is registered or returned.
        AppHelper.checkLocationAndRun(
            requireActivity(),
            this,
            dest,
            null
        ) { selectPoi(locationPoi(dest)) }
    }

    override fun onRouteReset() {
        // Resets the start point the same way onViewCreated sets it; if current is null and the
        // block runs, locationPoi yields 0.0, 0.0.
        val current = h_2.b

        AppHelper.checkLocationAndRun(
            requireActivity(),
            this,
            current,
            null
        ) { onStartItemSelected(locationPoi(current)) }
    }

    /////////////////////////////////////////////////////////////////////////
    // 목적지 텍스트에 대한 콜백
    /////////////////////////////////////////////////////////////////////////

    override fun onStartItemSelected(searchPoiItem: UxSearchPoiItem) {  // 시작 위치 선택 상태
        c_2.e(this, searchPoiItem)
    }

    override fun onSearchSubmitted(keyword: String) {

        val progressDialog = d_2.g0(this)

        // progressDialog is dismissed when the result passes the mapping step, on error, or at
        // once by the elvis branch when h_2.a is null. The elvis branch runs only then, because
        // also returns the non-null location otherwise.
        h_2.a?.also { location ->
            val source = poiViewModel.searchStations(this@MapRouteEditFragment.requireContext(), location, keyword)
            // 검색이 끝나면 진행 표시를 닫는다.
            val disposable = Ma.k_2(4, source) { result: Any ->
                progressDialog.dismiss()
                result
            }.m({ result -> showSearchResult(result) }, { error: Throwable ->
                progressDialog.dismiss()
                error.printStackTrace()
            })
            compositeDisposable.a(disposable)
        } ?: progressDialog.dismiss()
    }

    override fun onWaypointItemSelected(peldeZaPoiItem: UxSearchPoiItem) {       // 경유지 선택된 상태
        // selectPoi runs only as the callback handed to subscribeSearchPoi, not directly.
        PoiFavoriteKt.subscribeSearchPoi(this, peldeZaPoiItem, appSetting.isNavigationEnabled()) { selectPoi(peldeZaPoiItem) }
    }

    override fun onEndItemSelected(searchPoiItem: UxSearchPoiItem) {    // 도착지 위치 선택 상태
        // selectPoi is the first callback; the second one does nothing.
        c_2.i(this, appSetting.isGisServiceEnabled(), { selectPoi(searchPoiItem) }, {})
    }

    override fun onItemDeleted(searchPoiItem: UxSearchPoiItem) {    // 출발지, 경유지 또는 도착지를 삭제했을 때 실행되는 명령
        c_2.g0(this, searchPoiItem, 0)
    }

    override fun onItemMoved(searchPoiItem: UxSearchPoiItem) {
        // A moved item goes straight to selectPoi, with no registration step before it.
        this.selectPoi(searchPoiItem)
    }

    override fun onItemAdded(searchPoiItem: UxSearchPoiItem) {
        PoiFavoriteKt.subscribeCategoryUpdate(this, searchPoiItem, appSetting.isNavigationEnabled(), null)
    }

    override fun onItemChanged(searchPoiItem: UxSearchPoiItem) {
        PoiFavoriteKt.subscribeRegisterPoi(this, searchPoiItem, appSetting.isNavigationEnabled(), null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result codes other than RESULT_OK and RESULT_CANCELED change nothing. Under RESULT_OK,
        // 111 finishes the host activity and 112 is the code both pickers were started with.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                111 -> requireActivity().finish()
                112 -> {
                    data?.also {
                        // The pickers put this extra before RESULT_OK, and the non-null cast
                        // requires it: a missing extra throws here.
                        val poiItem = it.getSerializableExtra("poiItem") as UxSearchPoiItem
                        selectPoi(poiItem)
                    }
                }
            }
        }
        else if (resultCode == Activity.RESULT_CANCELED) {
            // 편집을 취소하면 보관해 둔 복사본으로 되돌린다.
            if (appSetting.isCenterUserProfileExtended()) {
                // The copy to restore is chosen by isCenterUserProfileExtended, the same flag
                // passed to isRegistered.
                ProfileUtils.deepCopyNaviResponse(ProfileUtils.naviResponseCopy)
            } else {
                ProfileUtils.deepCopyProfileInfo(ProfileUtils.profileInfoCopy)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSetting = AppComponents.from(requireContext()).appSetting as AppSettings

        val vehicleViewModel = e_2.p(this, VehicleViewModel2::class.java)
        val profileViewModel = e_2.p(this, ProfileViewModel::class.java)
        favoriteViewModel = e_2.p(this, NaviSettingsViewModel::class.java)
        poiViewModel = e_2.p(this, ChargingViewModel::class.java)

        arguments?.also {
            favoriteType = it.getSerializable("favoriteType") as FavoriteType? ?: FavoriteType.None
            // locationAction is switched off only when arguments are present.
            viewModel.locationAction.j(false)
        }
        // Sets the start point from h_2.b as onRouteReset does. It runs last, after favoriteType
        // and the view models are ready.
        AppHelper.checkLocationAndRun(requireActivity(), this, h_2.b, null) { onStartItemSelected(locationPoi(h_2.b)) }
    }

    /** The navi settings model under the name the profile loaders call it by. */
    val personalViewModel: NaviSettingsViewModel get() = favoriteViewModel

    /** The stored places (recent POIs of the active vehicle) as the lists show them. */
    fun mapPoiList(items: Any?): List<UxSearchPoiItem> =
        app.viewmodel6.SearchUiState(1).apply(items ?: emptyList<Any>())
            .map { ProfileUtils.toPoiItemFromEntity(context, it) }

    /** Shows the stored places in the favourites list under the search field. */
    @Suppress("UNCHECKED_CAST")
    fun showFavoritePoi(result: Any?) {
        // A null result is passed as an empty list. The unchecked cast does not check the
        // elements, so a list of another type fails only when its items are read.
        viewModel.setFavorites(result as List<UxSearchPoiItem>? ?: emptyList())
    }

    /** Shows a search's places under the search field (the searchResults observer shows the list). */
    @Suppress("UNCHECKED_CAST")
    fun showSearchResult(result: Any?) {
        // Unlike showFavoritePoi, a null result is passed on as null.
        viewModel.searchResults.value = result as List<UxSearchPoiItem>?
    }

    /** A route point at the given location (the car's or the phone's), with no name of its own. */
    fun locationPoi(location: Location?): UxSearchPoiItem =
        UxSearchPoiItem(locationLat = location?.latitude ?: 0.0, locationLon = location?.longitude ?: 0.0)
}
