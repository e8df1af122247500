/*
 * Bundles sixteen callbacks in one function object. The constructor's mode picks a branch, first
 * and second hold the values captured for it, and the argument passed to invoke is cast to
 * whatever that branch expects. Modes 0 to 2 turn a device or vehicle into a vehicle service
 * request: they delete a location share, load a monthly report, or wrap a vehicle status with its
 * repository. Mode 3 picks a vehicle's shown name, and the rest update map search, bottom sheet,
 * settings error and detail screens. No cast is checked against the mode, so a mismatched mode and
 * values throw at the cast.
 */
package app.viewmodel6

import android.content.SharedPreferences
import android.location.Location
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.databinding.PoiDetailItemBinding
import app.dialogs.DialogAction
import app.errors.ErrorMapperFunction
import app.filepreview.DefaultLocaleHolder
import app.locale.FeatureFlags
import app.mainmap.MainMapViewModel
import app.mainmap.SearchMapViewModel
import app.mainmap.SearchPoiItem
import app.mainmap.SearchResultAdapter
import app.mainmap.list.PoiItemViewHolder
import app.map.detail.UxPoiDetailPagerAdapter
import app.startup2.ActionRunnable
import app.settings.AppSettings
import app.vehicle.model.PushDevice2
import app.vehicle.model.UserProfile2
import app.vehicle.model.Vehicle2
import app.vehicle.model.VehicleStatusEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.pages.main.map.searchresult.MainMapSearchResultFragment
import hmns.global.mobile.pages.main.more.accountsetting.AccountSettingFragment
import hmns.global.mobile.pages.main.more.appsetting.AppSettingFragment
import hmns.global.mobile.pages.password.PasswordChangeDialogFragment
import hmns.global.mobile.repositories.ResponseMapper2
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.mhr.VehicleMonthlyReportPayloadV2
import hmns.global.server.model.vehiclestatus.VehicleStatus
import hmns.global.ui.pages.appsetting.UxAppSettingFragment
import hmns.global.ui.pages.main.map.BottomSheetBehaviorWithDisabledState
import hmns.global.ui.pages.main.map.UxMainMapBottomSheetDialogFragment
import hmns.global.ui.pages.main.map.detail.PeldeZaSearchDetailFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * Runs one of several map, vehicle and settings callbacks, chosen by [mode].
 */
class MapActionFunction(private val mode: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {

    /**
     * Fixes mode 4 with the fragment as first and the location as second; the Int argument only
     * separates this signature and is not read.
     */
    constructor(fragment: MainMapSearchResultFragment, location: Location, ignored: Int) : this(4, fragment, location)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?): Any? {
        val second = this.second
        val first = this.first
        when (mode) {
            0 -> {
                val device = o1 as PushDevice2
                val repository = (first as VehicleViewModel3).vehicleRepository
                // The path takes the vehicle's id, as the share's creation sends it (registeredVehicleId).
                val vehicleId = device.registeredVehicleId
                val map = HashMap<String, Any?>()
                // The share id in second is wrapped in a one-element array, so each call names
                // exactly one share to delete.
                map["lscServiceID"] = arrayOf(second as String)
                val response: Ba.F_2<BaseResponse<Void>> = repository.api.deleteLocationShare(vehicleId, map)
                val errorMapper = repository.errorMapper
                val handled = Pa.g(response, ErrorMapperFunction(errorMapper, 3), 2)
                return Ka.c_2(4, handled)
            }
            1 -> {
                val vehicle = o1 as Vehicle2
                val repository = (first as MonthlyReportViewModel).reportRepository
                val map = HashMap<String, Any?>()
                // The month in second is formatted as six digits, four for the year then two for
                // the month, using DefaultLocaleHolder.locale; the report is requested for o1's
                // vehicleId.
                map["setRptMonth"] = SimpleDateFormat("yyyyMM", DefaultLocaleHolder.locale).format(second as Date)
                val response: Ba.F_2<BaseResponse<VehicleMonthlyReportPayloadV2>> =
                    repository.api.getMonthlyReport(vehicle.vehicleId, map)
                val mapped = Pa.g(response, ResponseMapper2(1), 1)
                val errorMapper = repository.errorMapper
                return Pa.g(mapped, ErrorMapperFunction(errorMapper, 3), 2)
            }
            2 -> {
                val device = o1 as PushDevice2
                val repository = (first as VehicleStatusViewModel).vehicleDataRepository
                // The status is stored against the device's registered vehicle, and the storing
                // action is wrapped rather than run here.
                val status = VehicleStatusEntity.from(device.registeredVehicleId, second as VehicleStatus)
                val action = ActionRunnable(14, repository, status)
                return Ka.c_2(2, action)
            }
            3 -> {
                val user = o1 as UserProfile2
                val settings = (first as VehicleNameViewModel).appSettings
                val vehicle = second as Vehicle2
                // The key mixes the vehicle and user ids, so the nickname choice is kept per
                // vehicle and per user; a missing key reads as true and shows displayName().
                val key = AppSettings.buildKey("view_by_nick_name", vehicle.vehicleId, user.userId)
                var name: String
                if ((settings.preferences as SharedPreferences).getBoolean(key, true)) {
                    name = vehicle.displayName()
                } else {
                    // With FeatureFlags.showPowertrainType off, or with a fuelType outside the
                    // four codes (for example "GS"), the suffix stays empty and no suffix is
                    // joined on; "PE" gives "PHEV".
                    val suffix = if (FeatureFlags.showPowertrainType) {
                        when (vehicle.fuelType) {
                            "EV" -> "EV"
                            "FV" -> "FCEV"
                            "HV" -> "HEV"
                            "PE" -> "PHEV"
                            else -> ""
                        }
                    } else {
                        ""
                    }
                    // An empty or null modelName falls back to vehicleName.
                    name = if (!TextUtils.isEmpty(vehicle.modelName)) {
                        vehicle.modelName
                    } else {
                        vehicle.vehicleName
                    }
                    if (suffix.isNotEmpty()) {
                        name = io.realm.internal.s_2.i(name, " ", suffix)
                    }
                }
                return Ba.F_2.h(name)
            }
            4 -> {
                val text = o1 as String
                val fragment = first as MainMapSearchResultFragment
                // An empty query does nothing. Any non-empty text, spaces included, is searched
                // around the captured location and the result is shown.
                if (text.length > 0) {
                    val poiViewModel = fragment.poiViewModel
                    val context = fragment.requireContext()
                    fragment.showSearchResult(poiViewModel.searchStations(context, second as Location, text))
                }
                return Unit
            }
            5 -> {
                // Only an explicit false adds the captured item as a favourite; true and null both
                // skip it.
                if (o1 as Boolean? == false) {
                    val poiViewModel = (first as MainMapSearchResultFragment).poiViewModel
                    poiViewModel.addFavorite(PoiItemEntity.from(second as SearchPoiItem))
                }
                return Unit
            }
            6 -> {
                val list = o1 as List<SearchPoiItem>
                val empty = list.isEmpty()
                val fragment = first as UxMainMapBottomSheetDialogFragment
                // An empty list only hides the layout and leaves the adapter's old list in place;
                // a non-empty one shows the layout and replaces the list.
                if (empty) {
                    fragment.binding.bottomListLayout.visibility = View.GONE
                } else {
                    fragment.binding.bottomListLayout.visibility = View.VISIBLE
                    (second as SearchResultAdapter).setList(list)
                }
                return Unit
            }
            7 -> {
                val list = o1 as List<SearchPoiItem>
                (first as SearchResultAdapter).setList(list)
                val fragment = second as UxMainMapBottomSheetDialogFragment
                val behavior = BottomSheetBehavior.from(fragment.binding.bottomSheet)
                // The list is always replaced. contentsLayout is only ever made visible here,
                // never hidden, and only when the behavior's y reads 3; a behavior of any other
                // class makes the cast throw.
                if ((behavior as BottomSheetBehaviorWithDisabledState<*>).y == 3) {
                    val contentsLayout = fragment.binding.contentsLayout
                    contentsLayout.visibility = View.VISIBLE
                }
                return Unit
            }
            8 -> {
                // Any Number is accepted; a Double 6.5 becomes 6.
                val intValue = (o1 as Number).toInt()
                val behavior: BottomSheetBehavior<*> = second as BottomSheetBehaviorWithDisabledState<*>
                val state = behavior.state
                // Any state other than 3, 4 or 6 ignores the request.
                if (state == 3 || state == 4 || state == 6) {
                    // Example: state 4 with a request of 3 sets the state to 3, while state 5
                    // keeps its state whatever is asked.
                    behavior.state = intValue
                }
                return Unit
            }
            9 -> {
                // o1 is not read; the pair holds the captured item together with its own
                // poiFilter.
                val poiItem = second as SearchPoiItem
                ((first as PoiItemViewHolder).viewModel as SearchMapViewModel).pinnedPoi
                    .j(Pair(poiItem, poiItem.poiFilter))
                return Unit
            }
            10 -> {
                // o1 is not read. A null or unlisted mode, such as 109, gives false; 101 to 108
                // and 110 give true.
                val roadViewMode = (second as MainMapViewModel).roadViewMode.d() as Int?
                val show = roadViewMode == 102 ||
                    roadViewMode == 101 ||
                    roadViewMode == 104 ||
                    roadViewMode == 103 ||
                    roadViewMode == 105 ||
                    roadViewMode == 106 ||
                    roadViewMode == 108 ||
                    roadViewMode == 107 ||
                    roadViewMode == 110
                (first as androidx.lifecycle.B_2<Boolean>).j(show)
                return Unit
            }
            11 -> {
                // A null error throws NullPointerException here, before the error handling call
                // runs.
                val error = (o1 as Throwable?)!!
                val action = DialogAction(12, second as PasswordChangeDialogFragment)
                com.bumptech.glide.c_2.i0(first as AccountSettingFragment, error, action)
                return Unit
            }
            12 -> {
                // The dialog is dismissed and false passed to the view model's loading before
                // error!! runs, so a null error still closes the dialog first and only then
                // throws.
                val error = o1 as Throwable?
                (first as androidx.appcompat.app.AlertDialog).dismiss()
                val fragment: UxAppSettingFragment = second as AppSettingFragment
                fragment.viewModel.loading.j(false)
                com.bumptech.glide.c_2.i0(fragment, error!!, null)
                return Unit
            }
            13 -> {
                val view = o1 as View
                val mapFragment = (first as PeldeZaSearchDetailFragment).mapFragment
                val poiItem = second as SearchPoiItem
                mapFragment.pinViewAt(view, poiItem.locationLat, poiItem.locationLon)
                return Unit
            }
            14 -> {
                // The tag is compared with true, so only a Boolean true tag counts; a null or any
                // other tag passes false. The second argument is always true.
                val toggled = (second as ImageView).tag == true
                (first as PeldeZaSearchDetailFragment).updateLocationButton(toggled, true)
                return Unit
            }
            else -> {
                // Any mode other than 0 to 14 ends here, for example 15 or -1. The label is built
                // by s_2.i from the adapter context's string resource, a space and the text, then
                // set on photoText.
                val text = o1 as String
                val label = io.realm.internal.s_2.i((first as UxPoiDetailPagerAdapter).context.getString(2131887448), " ", text)
                (second as PoiDetailItemBinding).photoText.setText(label)
                return Unit
            }
        }
    }
}
