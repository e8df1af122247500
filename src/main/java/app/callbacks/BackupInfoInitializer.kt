/*
 * Sets up the backup info fragment when `kind` is 0 and closes its activity for any other kind.
 * Setup gets the vehicle and profile view models and exposes the fragment to the web view's
 * JavaScript under the name "CPW". It then passes the account sync source, the access token source
 * and `MultiFunction(4)` to `F_2.u`. The resulting value goes to `BackupInfoActionHandler` kind 2,
 * and errors go to `c_2.i0`.
 */
package app.callbacks

import kotlin.jvm.internal.Lambda
import Ba.F_2
import di.AppUtils
import app.dalrivo.FunctionConsumer
import app.helpers.MultiFunction
import app.viewmodel6.VehicleViewModel2
import app.viewmodel6.ProfileViewModel
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementBackupInfoFragment

internal class BackupInfoInitializer(
    private val fragment: VehicleDataManagementBackupInfoFragment,
    private val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // The `appSetting` value is read and not kept.
                AppUtils.getAppComponent(fragment.requireContext()).appSetting
                // Both view models are assigned here because the `F_2.u` call below reads them
                // from the fragment.
                fragment.vehicleViewModel = com.bumptech.glide.e_2.p(fragment, VehicleViewModel2::class.java)
                fragment.userViewModel = com.bumptech.glide.e_2.p(fragment, ProfileViewModel::class.java)
                // The interface is registered before the subscription is made, and the page
                // address is only loaded later by the kind 2 handler.
                fragment.binding.webView.addJavascriptInterface(fragment, "CPW")
                val zipped = F_2.u(
                    fragment.vehicleViewModel.syncAccountInfo(),
                    fragment.userViewModel.getAccessTokenOrFail(),
                    MultiFunction(4)
                )
                // The zipped result is observed on the Ca.MainLooperSchedulers.a() scheduler and goes to
                // BackupInfoActionHandler kind 2, and the disposable joins the fragment's
                // composite.
                val disposable = zipped
                    .i(Ca.MainLooperSchedulers.a())
                    .m(
                        FunctionConsumer(BackupInfoActionHandler(fragment, 2), 28),
                        { error: Throwable -> com.bumptech.glide.c_2.i0(fragment, error, null) }
                    )
                fragment.compositeDisposable.a(disposable)
            }
            else -> {
                // Any kind other than 0 ends the activity without any setup.
                fragment.activity?.finish()
            }
        }
        return Unit
    }
}
