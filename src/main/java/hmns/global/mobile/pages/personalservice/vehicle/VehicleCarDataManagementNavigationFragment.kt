/*
 * Shows the stored navigation profile for one backup and lets the user open a tapped place in the
 * map detail screen. onCreate reads the backup id from the arguments and gets both view models.
 * onViewCreated then requests ProfilePresentInfo for that id from PoiApi. It passes the response
 * through two ResponseMapper3 stages, delivers it on the main thread and sends success or failure
 * to VehicleNavigationResultHandler variants 0 and 1. onCreate must run before onViewCreated,
 * because the request uses both personalViewModel and backupId.
 */
package hmns.global.mobile.pages.personalservice.vehicle

import android.os.Bundle
import android.view.View
import api.PoiApi
import app.dalrivo.DialogDismissRunnable
import callbacks.FunctionConsumer
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import component.AppComponentProvider
import app.callbacks.VehicleNavigationResultHandler
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailActivity
import hmns.global.mobile.repositories.ResponseErrorHandler
import hmns.global.mobile.repositories.ResponseMapper3
import hmns.global.mobile.repositories.ResultMapper
import hmns.global.server.model.cpw.ProfilePresentInfo
import hmns.global.server.model.cpw.ResponseEntity
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementNavigationFragment
import app.mainmap.SearchPoiItem
import navigation.IntentHelper
import operators.SingleOperator
import io.reactivex.rxjava3.core.Single as SingleStream
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainSchedulers
import app.explore.SearchWithSearchPoiItem as SearchWithPoiList
import app.settings.AppSettings
import singles.FinallySingle
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.NaviSettingsViewModel

class VehicleCarDataManagementNavigationFragment : UxVehicleCarDataManagementNavigationFragment() {
    lateinit var personalViewModel: NaviSettingsViewModel
    lateinit var navigationViewModel: ChargingViewModel

    lateinit var appSetting: AppSettings

    /**
     * Stays empty when no backup id argument is given, and that empty value is still sent to
     * getProfilePresentInfo.
     */
    var backupId = ""

    override fun onTabSelected(searchPoiItem: SearchPoiItem) {
        // The id is the plain concatenation of name, latitude and longitude, so name "Home" at
        // 37.5, 127.0 becomes "Home37.5127.0". Two items with the same name and coordinates get
        // the same id.
        searchPoiItem.poiId = searchPoiItem.name + searchPoiItem.locationLat + searchPoiItem.locationLon
        searchPoiItem.poiType = 403
        val params = arrayOf(Pair("searchResultData", SearchWithPoiList(searchPoiItem)))
        // Request code 0 makes the detail activity's result come back to this fragment's
        // onActivityResult.
        startActivityForResult(IntentHelper.createIntent(requireActivity(), MainMapSearchDetailActivity::class.java, params), 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appSetting = AppComponentProvider.get(context).appSetting as AppSettings

        arguments?.let {
            // A null arguments bundle and a missing key both leave backupId as the empty string.
            backupId = it.getString("EXTRA_STR_BACKUP_ID") ?: ""
        }
        personalViewModel = e_2.p(this, NaviSettingsViewModel::class.java) as NaviSettingsViewModel
        navigationViewModel = e_2.p(this, ChargingViewModel::class.java) as ChargingViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = d_2.g0(this)
        val repository = personalViewModel.repository
        val response: SingleStream<ResponseEntity<ProfilePresentInfo>> =
            (repository.poiApi as PoiApi).getProfilePresentInfo(backupId)
        // The raw response first goes through ResponseMapper3(2), and the error-handling mapper is
        // applied only after that.
        val mapped = SingleOperator(response, ResponseMapper3(2), 1)
        val errorHandler = ResponseMapper3(ResponseErrorHandler(repository, 3), 22)
        // observeOn comes after both mapping stages, so only delivery to the result handlers is
        // moved to the main thread.
        val observed = SingleOperator(mapped, errorHandler, 2).observeOn(MainSchedulers.mainThread())
        // Wraps the stream with a DialogDismissRunnable for the dialog created above, so the
        // dialog is tied to this one request.
        val single: SingleStream<*> = FinallySingle(4, observed, DialogDismissRunnable(dialog, 6))
        val onSuccess = VehicleNavigationResultHandler(this, 0)
        val onSuccessConsumer = FunctionConsumer(onSuccess, 25)
        val onError = VehicleNavigationResultHandler(this, 1)
        val subscription = single.subscribe(onSuccessConsumer, FunctionConsumer(onError, 26))
        // Kept in compositeDisposable so it can be disposed along with the fragment's other
        // subscriptions.
        compositeDisposable.add(subscription)
    }
}
