/*
 * Shows the vehicle diagnosis history and returns a chosen date to the caller. When the view is
 * created, the fragment gets a `MaintenanceViewModel` and chains its repository's `loadHistory()`
 * through three `FlatMapSingle` stages. It observes the result on the main thread, wraps it with a
 * dialog callback and subscribes separate result and error consumers. Choosing a group item ends
 * the activity with that item's date as an OK result.
 */
package hmns.global.mobile.special.vehiclereport

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as Schedulers

import single.FlatMapSingle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

import callbacks.VehicleResponseEvent

import hmns.global.ui.special.vehiclereport.UxVehicleReportDiagnosisHistoryFragment
import hmns.global.ui.special.vehiclereport.UxVehicleReportGroupItem

import app.map.actions.ConsumerAdapter

import app.vehiclereport.DiagnosisHistoryLambda
import app.viewmodel6.MaintenanceLambda
import app.viewmodel6.MaintenanceViewModel
import app.viewmodel6.DispatchFunction
import app.viewmodel6.ResultMapper

import operators.SingleWithCallback

class VehicleReportDiagnosisHistoryFragment : UxVehicleReportDiagnosisHistoryFragment() {

    /**
     * Assigned in onViewCreated; it is not usable before the view exists.
     */
    lateinit var vehicleReportViewModel: MaintenanceViewModel

    override fun showGroupItemDetail(item: UxVehicleReportGroupItem) {
        // If the fragment is detached, activity is null and the selection is dropped.
        activity?.also {
            it.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("EXTRA_SERIALIZATION_SELECTED_DATE", item.date)
            })
            it.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vehicleReportViewModel = e_2.p(this, MaintenanceViewModel::class.java)

        val dialogOwner = d_2.g0(this)
        val viewModel = vehicleReportViewModel

        // The stages run innermost first: loadHistory, then DispatchFunction(15), then a
        // ResultMapper around the view model's lambda, then DispatchFunction(16).
        val history = FlatMapSingle(
            FlatMapSingle(
                FlatMapSingle(viewModel.historyRepository.loadHistory(), DispatchFunction(15), 1),
                ResultMapper(MaintenanceLambda(viewModel, 2), 27),
                0
            ),
            DispatchFunction(16),
            1
        ).observeOn(
            Schedulers.mainThread()
        )

        // The subscription joins compositeDisposable, so it is cancelled along with the fragment's
        // other work.
        compositeDisposable.add(
            SingleWithCallback(4, history, VehicleResponseEvent(dialogOwner, 19))
                .subscribe(
                    ConsumerAdapter(DiagnosisHistoryLambda(this, 0), 8),
                    ConsumerAdapter(DiagnosisHistoryLambda(this, 1), 9)
                )
        )
    }
}
