package viewmodel

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.widget.ProgressBar
import app.viewmodel6.BaseViewModel
import hmns.global.mobile.repositories.ControlRepository
import hmns.global.mobile.repositories.LocationRepository
import io.reactivex.rxjava3.core.CompletableTransformer

/** The remote control view model: control commands and POI lists sent to the vehicle. */
class RemoteControlViewModel(application: Application) : BaseViewModel(application) {
    val vehicleRepository = ControlRepository(providers)
    val locationRepository = LocationRepository(providers)

    companion object {
        /**
         * Shows a loading dialog (a spinner the user can't dismiss) from subscription until the
         * completable ends, by success, error or disposal.
         */
        @JvmStatic
        fun progressTransformer(context: Context): CompletableTransformer = CompletableTransformer { upstream ->
            var dialog: AlertDialog? = null
            upstream
                .doOnSubscribe {
                    dialog = AlertDialog.Builder(context).setView(ProgressBar(context)).setCancelable(false).show()
                }
                .doFinally { dialog?.dismiss() }
        }
    }
}
