/*
 * Bundles sixteen unrelated actions behind one `Function0`. Each action casts the stored owner to
 * the type its branch expects and then runs one UI, map, database or reactive step on it. The
 * integer kind picks the branch, so whoever builds an instance must pair each kind with an owner
 * of the matching type, or the cast throws when `invoke` runs. Some branches return a value, such
 * as a POI item, a compiled statement, a view model, a dimension or an inflater. The rest return
 * `Unit`. No state is kept between calls beyond the two constructor fields.
 */
package app.map.actions

import android.support.v4.media.session.DpConverter
import android.view.LayoutInflater
import app.calendar3.VehicleReportViewModel
import app.poi.CallbackConsumer
import app.charge.ErrorLogger
import app.charge.FunctionAdapter
import app.charge.ProfileUtils
import app.charge.RecentListMapper
import app.inflation.ViewPumpContextWrapper
import app.mainmap.SearchPoiItem
import mapsearch.MapSearchEditCallback
import app.poi.ValueCallable
import app.ui.inflate.LayoutInflaterWrapper
import util.AppUtils
import app.viewmodel6.DelegatingFunction
import app.viewmodel6.DeviceStatusLambda
import app.viewmodel6.VehicleViewModel
import com.bumptech.glide.FragmentUtils
import hmns.global.R
import hmns.global.mobile.pages.main.map.detail.MapPoiMoreInfoDialog
import hmns.global.mobile.pages.main.map.searchedit.MapSearchEditFragment
import hmns.global.mobile.pages.main.map.searchedit.MapSearchNewFavoriteDeleteFragment
import hmns.global.mobile.pages.main.more.appsetting.notification.ChargeNotificationSettingFragment
import hmns.global.mobile.pages.password.PasswordChangeDialogFragment
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.ui.pages.main.home.UxMainHomeFragment
import hmns.global.ui.pages.main.home.lastdest.LastDestInfo
import hmns.global.ui.pages.main.home.lastdest.UxMainHomeLastDestFragment
import hmns.global.ui.pages.main.home.valet.UxMainHomeValetFragment
import hmns.global.ui.pages.main.map.UxMainMapBottomSheetDialogFragment
import hmns.global.ui.pages.main.map.chargestationfilter.PeldeZaChargeStationFilterFragment
import hmns.global.ui.special.vehiclereport.UxVehicleReportFragment
import hmns.global.ui.special.vehiclereport.UxVehicleReportMyTripsDetailFragment
import io.realm.SharedSQLiteStatement
import io.reactivex.rxjava3.disposables.Disposable
import rx.schedulers.Schedulers
import rx.single.CallableSingle
import rx.single.FlatMapSingle

/**
 * `kind` chooses the branch in `invoke`, and `owner` is the single object that branch casts and
 * acts on.
 */
public class MapActionLambda(
    private val kind: Int,
    private val owner: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? = when (this.kind) {
        // If the argument is absent, the null result cannot be cast to the non-null
        // `SearchPoiItem`, so this throws instead of returning null.
        0 -> (this.owner as MapPoiMoreInfoDialog).requireArguments().getSerializable("search_poi_item") as SearchPoiItem
        1 -> (this.owner as Disposable).dispose()
        2 -> (this.owner as UxMainHomeFragment).reloadHome()
        3 -> {
            val statement = this.owner as SharedSQLiteStatement
            // The SQL is built first, and both database checks run before the writable database is
            // opened, so a check that throws stops the call before any statement is compiled.
            val sql = statement.createQuery()
            val database = statement.database as AppDatabase
            database.assertNotMainThread()
            database.assertNotSuspendingTransaction()
            database.getOpenHelper().writableDatabase.compileStatement(sql)
        }
        // The view model is built from the fragment's application rather than from the fragment
        // itself.
        4 -> VehicleReportViewModel(FragmentUtils.requireApplication((this.owner as UxVehicleReportFragment)))
        // Zooms the trip detail map to a fixed level of 15.0.
        5 -> (this.owner as UxVehicleReportMyTripsDetailFragment).mapFragment.zoomCamera(15.0)
        6 -> {
            val owner = this.owner as UxMainHomeLastDestFragment
            // With no current location, both the camera move and the marker move are skipped.
            owner.currentLocation?.let { location ->
                AppUtils.moveCamera(owner.mapFragment, location.latitude, location.longitude, false, 8)
                AppUtils.moveMapToMarker(owner.mapFragment, location.latitude, location.longitude, null)
            }
            // The camera offset is set only when no last destination is loaded, with 50 dp for the
            // first three arguments and 350 dp for the fourth. A detached fragment has a null
            // context, which skips the offset as well.
            val lastDestInfo = owner.viewModel.loadingState.value as LastDestInfo?
            if (lastDestInfo != null) {
                owner.showLastDest(lastDestInfo)
            } else {
                owner.getContext()?.let { context ->
                    owner.mapFragment.setCameraOffset(
                        DpConverter.dpToPx(context, 50.0f),
                        DpConverter.dpToPx(context, 50.0f),
                        DpConverter.dpToPx(context, 50.0f),
                        DpConverter.dpToPx(context, 350.0f),
                    )
                }
            }
            // Returning `Unit` explicitly gives this block the same result as the other
            // side-effect branches.
            Unit
        }
        7 -> {
            // Without a last known location, no search starts and nothing is added to the
            // fragment's disposables.
            val location = DpConverter.lastKnownLocation
            if (location != null) {
                val owner = this.owner as MapSearchEditFragment
                // `naviSync` chooses between the chained recent-list search and the repository's
                // own POI list. The extended-profile setting then picks which mapper variant the
                // chained search uses.
                val disposable = if (owner.naviSync) {
                    val context = owner.requireContext()
                    val poiList = if (owner.appSetting.isCenterUserProfileExtended()) {
                        FlatMapSingle(
                            CallableSingle(ValueCallable(9), 2).subscribeOn(Schedulers.mainThread()),
                            FunctionAdapter(RecentListMapper(context, location, 1), 2),
                            1,
                        )
                    } else {
                        FlatMapSingle(
                            CallableSingle(ValueCallable(8), 2).subscribeOn(Schedulers.mainThread()),
                            FunctionAdapter(RecentListMapper(context, location, 0), 1),
                            1,
                        )
                    }
                    poiList
                        .subscribe(CallbackConsumer(MapSearchEditCallback(owner, 0), 4), ErrorLogger(14))
                } else {
                    val poiList = owner.poiViewModel.repository.loadPoiItems().subscribeOn(Schedulers.mainThread())
                    poiList
                        .subscribe(CallbackConsumer(MapSearchEditCallback(owner, 1), 5), ErrorLogger(15))
                }
                // Whichever subscription was made is added to the fragment's composite disposable,
                // so it can be disposed along with the fragment's other work.
                owner.compositeDisposable.add(disposable)
            }
            Unit
        }
        8 -> {
            val owner = this.owner as MapSearchNewFavoriteDeleteFragment
            // The profile is persisted before the activity finishes with a result of -1
            // (`RESULT_OK`). A null activity skips only the finish.
            ProfileUtils.persistProfile(owner.appSetting.isCenterUserProfileExtended())
            owner.activity?.let { activity ->
                activity.setResult(-1)
                activity.finish()
            }
            Unit
        }
        9 -> {
            // The stored status is loaded, passed through the status lambda, and only then handed
            // to `applyStatus`, because each step is chained onto the previous one's result.
            val viewModel = this.owner as VehicleViewModel
            // The stored status then fills the state holders that the status screens read.
            Ba.F_2.of(FlatMapSingle(viewModel.devicePusher.load(), DelegatingFunction(DeviceStatusLambda(viewModel, 0), 3), 0)
                .flatMap(viewModel::applyStatus))
        }
        10 -> {
            // The offsets here match the last-destination screen except that the fourth argument
            // is 200 dp instead of 350 dp. After zooming, valet info and the marker are applied
            // only when each is present.
            val owner = this.owner as UxMainHomeValetFragment
            owner.getContext()?.let { context ->
                owner.mapFragment.setCameraOffset(
                    DpConverter.dpToPx(context, 50.0f),
                    DpConverter.dpToPx(context, 50.0f),
                    DpConverter.dpToPx(context, 50.0f),
                    DpConverter.dpToPx(context, 200.0f),
                )
            }
            owner.mapFragment.zoomCamera(15.0)
            owner.viewModel.valetInfo.value?.let(owner::updateValet)
            DpConverter.lastKnownLocation?.let {
                AppUtils.moveMapToMarker(owner.mapFragment, it.getLatitude(), it.getLongitude(), null)
            }
            Unit
        }
        // `getDimension` returns the peek height already converted to pixels, as a `Float`.
        11 -> (this.owner as UxMainMapBottomSheetDialogFragment).getResources().getDimension(R.dimen.ux_main_map_bottom_sheet_peek_height)
        12 -> (this.owner as PasswordChangeDialogFragment).dismissDialog(false, false)
        13 -> (this.owner as PeldeZaChargeStationFilterFragment).setUpListeners()
        14 -> {
            // The wrapper inflates through an inflater taken from the base context rather than
            // from the wrapper itself.
            val owner = this.owner as ViewPumpContextWrapper
            LayoutInflaterWrapper(LayoutInflater.from(owner.getBaseContext()), owner, false)
        }
        else -> (this.owner as ChargeNotificationSettingFragment).updateItemStates()
    }
}
