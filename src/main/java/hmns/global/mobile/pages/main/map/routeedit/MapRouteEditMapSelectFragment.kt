/*
 * Lets the user pick a place on a map and returns it to the launching screen as the "poiItem"
 * extra with RESULT_OK, unless ProfileUtils.isRegistered rejects it for favoriteType. From
 * onResume to onPause, the EventEditor instance is started with locationListener, which writes
 * each location it gets into viewModel.currentLocation. onLocationChanged requests nearby stations
 * for the given location and passes them to showNearbyResult. onViewCreated must run first to set
 * the lateinit settings and view model.
 */
package hmns.global.mobile.pages.main.map.routeedit

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import app.charge.ProfileUtils
import com.bumptech.glide.e_2
import component.AppComponents
import app.main2.FavoriteType
import app.mainmap.SearchPoiItem as UxSearchPoiItem
import hmns.global.ui.pages.main.map.routeedit.PeldeZaRouteEditMapSelectFragment
import app.settings.AppSettings
import location.EventEditor
import app.viewmodel6.ChargingViewModel

/**
 * 장소찾기 화면
 */
class MapRouteEditMapSelectFragment: PeldeZaRouteEditMapSelectFragment() {

    lateinit var appSetting: AppSettings
    lateinit var poiViewModel: ChargingViewModel

    var favoriteType: FavoriteType = FavoriteType.None

    /**
     * 위치 업데이트 콜백
     */
    val locationListener = { location: Location -> viewModel.currentLocation.k(location) }

    override fun getCurrentLocation(): Location? {
        return h_2.b
    }

    override fun onItemSelected(searchPoiItem: UxSearchPoiItem) {
        // A rejected place leaves no result; finishing is left to the callback given to h_2.H.
        if (ProfileUtils.isRegistered(searchPoiItem, favoriteType, appSetting.isCenterUserProfileExtended())) {
            h_2.H(this) { requireActivity().finish() }
        }
        else {// 결과값 반환하고 종료
            requireActivity().intent.apply {
                putExtra("poiItem", searchPoiItem)
                this@MapRouteEditMapSelectFragment.requireActivity().setResult(Activity.RESULT_OK, this)
            }
            requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is set before start, and onPause stops updates before super.onPause, so
        // updates start and stop with the resume cycle.
        EventEditor.getInstance(context).listener = locationListener
        EventEditor.getInstance(context).start(0L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSetting = AppComponents.from(requireContext()).appSetting as AppSettings

        poiViewModel = e_2.p(this, ChargingViewModel::class.java)

        arguments?.also {
            // selectDeparture defaults to false when the argument is absent.
            viewModel.selectDeparture.k(it.getBoolean("selectDeparture", false))
            favoriteType = it.getSerializable("favoriteType") as FavoriteType? ?: FavoriteType.None
        }

        // Seeds currentLocation when the view is created; this is skipped when h_2.b is null.
        h_2.b?.also { viewModel.currentLocation.k(it) }
    }

    override fun onLocationChanged(location: Location) {
        compositeDisposable.c()

        val disposable = poiViewModel.getNearbyStations(requireContext(), location)
            .p(Ca.MainLooperSchedulers.a())
            .m({ result: Any? -> showNearbyResult(result) }, { error: Throwable -> error.printStackTrace() })
        compositeDisposable.a(disposable)
    }

    override fun onPause() {
        EventEditor.getInstance(context).stop()
        super.onPause()
    }
}
