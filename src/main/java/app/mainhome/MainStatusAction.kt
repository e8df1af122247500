/*
 * Runs one of nine zero-argument actions of MainStatusFragment, chosen by mode: stopping or
 * starting vehicle-status polling, reloading pollution, storing an error dialog, opening screens
 * and subscribing to streams. Modes 0 and 1 are not meant to be called directly but are built by
 * mode 2 as callbacks for startPolling, next to MainStatusCallback modes 7 and 8. Results such as
 * dialogs, subscriptions and disposables are kept on fragment fields, which later
 * MainStatusCallback modes read and dispose.
 */
package app.mainhome

import android.content.Intent
import app.base.ExpandType
import app.charge.RemoteCommandController
import app.config.DcaConfig
import app.operators.ResultOperator
import app.stream.StateStream
import app.support.util.CommonUtils
import app.uithread.UiSchedulers
import com.bumptech.glide.d_2
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListActivity
import hmns.global.mobile.pages.main.MainStatusFragment
import hmns.global.mobile.special.vehiclereport.VehicleReportActivity
import kotlin.jvm.internal.Lambda

// Argument-less actions of MainStatusFragment; [mode] selects the action that runs.
class MainStatusAction(val fragment: MainStatusFragment, val mode: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Every branch returns Unit. Any mode outside 0..7, including negatives, runs the else branch.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> {
            // The ?. skips disposal when no polling subscription is held.
            fragment.pollingDisposable?.dispose()
            Unit
        }
        1 -> {
            // Used by mode 2 as one of the startPolling callbacks.
            fragment.loadPollution(1L)
            Unit
        }
        2 -> {
            val activity = fragment.getActivity()
            // getActivity() is null once the fragment is detached, and then polling is not started
            // at all.
            if (activity != null) {
                // The config flag chooses the callback set. When enabled, three callbacks are
                // passed: this class in mode 0, MainStatusCallback in mode 7 and this class in
                // mode 1. When disabled, only the named onFailure is passed.
                if (DcaConfig.pollingCallbacksEnabled) {
                    RemoteCommandController.getSharedInstance().startPolling(
                        activity,
                        ExpandType.VehicleStatus,
                        MainStatusAction(fragment, 0),
                        MainStatusCallback(fragment, 7),
                        MainStatusAction(fragment, 1)
                    )
                } else {
                    // Callback mode 8 resets the same selection and flag live data as mode 7.
                    RemoteCommandController.getSharedInstance().startPolling(activity, ExpandType.VehicleStatus, onFailure = MainStatusCallback(fragment, 8))
                }
            }
            Unit
        }
        3 -> {
            // The result is kept so that MainStatusCallback modes 12 and 13 can check isShowing
            // and dismiss it later.
            fragment.errorDialog = d_2.e0(fragment)
            Unit
        }
        4 -> {
            // The recording flag is cleared before leaving. CLEAR_TOP with SINGLE_TOP makes
            // Android reuse an event-list activity already in the task instead of stacking a new
            // one.
            fragment.recordingActive = false
            val intent = Intent(fragment.requireContext(), ZalvoNoRemoteEventListActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            fragment.startActivity(intent)
            Unit
        }
        5 -> {
            fragment.refreshVehicle()
            Unit
        }
        6 -> {
            CommonUtils.startActivityWithParams(fragment.requireActivity(), VehicleReportActivity::class.java)
            Unit
        }
        7 -> {
            val remoteService = fragment.remoteService
            if (remoteService != null) {
                // The subscription is stored so that MainStatusCallback mode 27 can dispose it.
                // Emitted values go through the wrapped callback mode 23 to the connection
                // manager.
                fragment.subscription = (remoteService.g_2 as StateStream).subscribe(ConsumerAdapter(MainStatusCallback(fragment, 23), 26))
            }
            Unit
        }
        else -> {
            // The latest vehicle status is combined with the warning-dialog action and observed on
            // the main thread. The two consumers wrap callback modes 24 and 25, and both can end
            // in onLoadFailure.
            val showWarningDialog = d_2.g0(fragment)
            val latest = fragment.vehicleStatusViewModel.observeLatest()
            val disposable = ResultOperator(4, latest, DialogAction(showWarningDialog, 8))
                .observeOn(UiSchedulers.main())
                .subscribe(
                    ConsumerAdapter(MainStatusCallback(fragment, 24), 27),
                    ConsumerAdapter(MainStatusCallback(fragment, 25), 28),
                )
            // Adding it to the composite disposable ties its release to the fragment's other
            // subscriptions instead of a separate field.
            fragment.compositeDisposable.add(disposable)
            Unit
        }
    }
}
