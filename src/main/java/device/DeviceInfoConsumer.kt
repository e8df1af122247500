package device

import app.AppUtils
import app.filepreview.DefaultLocaleHolder
import app.locale.FeatureFlags
import app.splash.TermsCheckLambda
import app.vehicle.model.UserVehicle2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.vehicle.model.PushDevice2
import hmns.global.mobile.pages.splash.SplashFragment
import app.vehicle.model.TermsResponse

/**
 * Takes the push device read at the end of the start's user check (kind 10): with an active
 * vehicle the splash checks its terms, then goes on to check that vehicle; without one the user has to pick a vehicle
 * first, so the vehicle list is loaded. The device is kept in the loaded user data.
 */
class DeviceInfoConsumer(val kind: Int, val fragment: SplashFragment, val terms: TermsResponse) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val device = value as PushDevice2
        terms.device = device
        val vehicleId = device.activeVehicleId
        AppUtils.logDebug("checkVehicleCondition() active vehicle : [$vehicleId]")
        if (vehicleId.isNullOrEmpty()) {
            fragment.loadVehicleList()
        } else if (!FeatureFlags.isTermsCheckEnabled) {
            fragment.checkVehicle(vehicleId)
        } else {
            // The active vehicle's terms first, asked as the info screen's choice asks them ("1" for its owner,
            // "4" for a shared user): terms to agree to open the terms screen, else the vehicle check goes on
            // (TermsCheckLambda); a failed request goes on to the vehicle check too.
            val owner = terms.vehicles?.filterIsInstance<UserVehicle2>()?.firstOrNull { it.vehicleId == vehicleId }?.master ?: true
            fragment.compositeDisposable.a(fragment.userViewModel.loadTermsAgreement(vehicleId, if (owner) "1" else "4",
                DefaultLocaleHolder.locale.language).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ TermsCheckLambda(fragment, vehicleId).invoke(it) }, { fragment.checkVehicle(vehicleId) }))
        }
    }
}
