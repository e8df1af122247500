/*
 * Answers the three password dialog callbacks by type. For type 1, one callback fails the emitter
 * with a page.password.canceled ServiceException, and another clears the polling cooldown and
 * completes empty. For type 0, the entered PIN starts an Rx chain that verifies it, loads the
 * vehicle status and dismisses the dialog once the chain finishes.
 */
package app.support.util

import android.util.Pair
import app.zalvono.callbacks.DismissAction
import app.charge.RemoteCommandController
import app.net.error.ServiceException
import app.notification.action.FragmentActionTask
import app.splash.LambdaConsumer
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import io.reactivex.rxjava3.core.MaybeEmitter

/**
 * In type 0, callback holds the vehicle id and a correct PIN deletes the vehicle. In type 1,
 * outcomes go to a MaybeEmitter. Other types only emit the entered password.
 */
class PasswordDialogCallback(val type: Int, val fragment: Any, val callback: Any) : e_2() {
    override fun L() {
        when (type) {
            1 -> {
                (callback as MaybeEmitter<Pair<String, Boolean>>).onError(ServiceException("page.password.canceled", "Password Dialog Canceled."))
            }
        }
    }

    override fun Y() {
        when (type) {
            1 -> {
                (fragment as RemoteCommandController).checkPollingCooldown(null)
                (callback as MaybeEmitter<Pair<String, Boolean>>).onComplete()
            }
        }
    }

    /**
     * In type 0 the PIN check's result is mapped through VehicleDeleteCallback type 1 to the
     * vehicle status load, and a ResultWrapper around a FragmentActionTask then runs after that
     * completes.
     */
    override fun W(password: String, rememberMe: Boolean) {
        when (type) {
            0 -> {
                val fragment = this.fragment as VehicleInfoFragment
                val dialog = d_2.g0(fragment)

                fragment.vehicleViewModel.verifyPin(password, rememberMe)
                        .let {
                            val vehicleId = callback as String
                            val completable = it
                                    .flatMapCompletable(MapperFunction(VehicleDeleteCallback(vehicleId, fragment, 1), 5))
                                    .andThen(ResultWrapper(2, FragmentActionTask(fragment.getViewModel().w.value ?: false, fragment, 2)))

                            // Results are observed on the main thread, and the dialog is dismissed
                            // after success, error or disposal. DeleteVehicleTask logs success and
                            // VehicleDeleteCallback type 2 logs the failure. The disposable joins
                            // the fragment's composite so it is cleared along with it.
                            completable
                                    .observeOn(Schedulers.mainThread())
                                    .doFinally(DismissAction(dialog, 17))
                                    .subscribe(DeleteVehicleTask(vehicleId, 1), LambdaConsumer(VehicleDeleteCallback(vehicleId, fragment, 2), 19))
                                    .let { fragment.compositeDisposable.add(it) }
                        }
            }
            else -> {
                (callback as MaybeEmitter<Pair<String, Boolean>>).onSuccess(Pair(password, rememberMe))
            }
        }

    }
}
