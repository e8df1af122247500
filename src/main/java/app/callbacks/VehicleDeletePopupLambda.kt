/*
 * Handles the vehicle backup delete popup through one callable with two modes. Mode 1 or above
 * receives the popup helper and sets its message, a "no" button and a "yes" button, the last being
 * a new instance of this class in mode 0. Mode 0 runs when "yes" is chosen: it calls the profile
 * manager's API to delete the backup, maps the response through ResultMapper with a
 * ResponseErrorHandler, and subscribes with the fragment's DataManagementLambda and
 * DataManagementAction callbacks.
 */
package app.callbacks

import app.poi.CallbackConsumer as LambdaConsumer
import api.CpwApi
import app.dalrivo.DialogDismissRunnable
import app.popup.AlertDialogHelper
import app.peldeza.CarDataItemViewModel
import hmns.global.mobile.R
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementFragment
import hmns.global.mobile.repositories.ResponseErrorHandler
import hmns.global.mobile.repositories.ResultMapper
import hmns.global.server.model.base.BaseResponse

class VehicleDeletePopupLambda(
    val vehicle: CarDataItemViewModel,
    val fragment: VehicleDataManagementFragment,
    val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (mode) {
            // Positive button: deletes the selected backup.
            0 -> {
                // If the vehicle has no value, nothing is deleted and no request is made; inside
                // run, this is that value and is the argument passed to deleteBackup.
                vehicle.valueLiveData.value?.run {
                    val dialog = com.bumptech.glide.d_2.g0(fragment)
                    val manager = fragment.personalViewModel.profileManager
                    // The cast assumes the manager's API is a CpwApi; any other type throws
                    // ClassCastException.
                    val deleteSingle: Ba.F_2<BaseResponse<Void>> = (manager.api as CpwApi).deleteBackup(this)
                    // DialogDismissRunnable in mode 8 wraps the dialog obtained just above, tying
                    // it to the end of the delete chain.
                    val deleteCompletable: Ba.b_2 = Ka.a_2(
                        1,
                        Ka.h_2(
                            Ka.c_2(4, Pa.g(deleteSingle, ResultMapper(ResponseErrorHandler(manager, 1), 24), 2)),
                            Ca.MainLooperSchedulers.a(),
                            1
                        ),
                        DialogDismissRunnable(dialog, 8)
                    )
                    // Subscription callbacks are DataManagementLambda in mode 3 and
                    // DataManagementAction in mode 0, and the disposable is handed to the
                    // fragment's compositeDisposable.
                    fragment.compositeDisposable.a(
                        deleteCompletable.j(
                            LambdaConsumer(DataManagementLambda(fragment, 3), 1),
                            DataManagementAction(fragment, 0)
                        )
                    )
                }
            }
            // Builds the delete confirmation popup.
            else -> {
                // The param must be the AlertDialogHelper being built; anything else throws
                // ClassCastException.
                val alert = param as AlertDialogHelper
                alert.setMessage(R.string.vehicle_delete_msg)
                alert.setNeutralButton(R.string.no, DialogActionFactory.DISMISS_LATER)
                // The same vehicle and fragment are captured, so the delete targets the backup
                // this popup was built for.
                alert.setPositiveButton(R.string.yes, VehicleDeletePopupLambda(vehicle, fragment, 0))
            }
        }
    }
}
