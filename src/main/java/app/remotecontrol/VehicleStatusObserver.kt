package app.remotecontrol

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.AppUtils
import app.zalvono.callbacks.DismissAction
import app.viewmodel6.VehicleViewModel
import hmns.global.mobile.pages.emergencyremotecontrol.EmergencyRemoteControlFragment
import hmns.global.server.model.push.PushMessage

/**
 * Variant picks the payload type: 0 expects a nullable PushMessage (the screen clears the last one first) and any
 * other value a nullable Long. A payload of another type throws ClassCastException.
 */
class VehicleStatusObserver(val target: EmergencyRemoteControlFragment, val variant: Int) : Observer<Any?> {

    override fun onChanged(p0: Any?) {
        when (variant) {
            0 -> {
                val message = p0 as PushMessage?
                if (com.bumptech.glide.e_2.A(message) == 324) {
                    // The view model is set late; until then the message is ignored
                    val vehicleStatusViewModel: VehicleViewModel? = try {
                        this.target.vehicleStatusViewModel
                    } catch (ignored: UninitializedPropertyAccessException) {
                        null
                    }
                    if (vehicleStatusViewModel != null) {
                        val warning_dialog: AlertDialog = com.bumptech.glide.d_2.g0(this.target)
                        val disposable = Ka.a_2(
                            Ka.a_2(
                                1,
                                Ka.c_2(4, vehicleStatusViewModel.observeLatest().i(Ca.MainLooperSchedulers.a())),
                                DismissAction(warning_dialog, 21)
                            )
                        ).i()
                        // Added to the fragment's composite, so this subscription ends when that
                        // composite is cleared.
                        this.target.compositeDisposable.a(disposable)
                    }
                }
                return
            }
            else -> {
                // A null status is only logged; lamp items are refreshed only for a non-null
                // value.
                if (p0 as Long? == null) {
                    AppUtils.logVerbose("MainHomeFragment Vehicle Status is null.")
                } else {
                    this.target.refreshLampItems(true)
                }
                return
            }
        }
    }
}
