/*
 * Decides what happens once the profile request returns after the user starts adding a vehicle.
 * Kind 0 checks the consent-page flag and a per-user do-not-show preference. If the page should
 * show, ConsentActivity is started for a result; otherwise the add flow starts at once. Any other
 * kind treats the argument as the failure, starts the add flow anyway and logs the error.
 */
package app.support.util

import android.content.SharedPreferences
import app.settings.AppSettings
import app.AppUtils
import app.model.AddVehicleType
import app.locale.FeatureFlags
import app.vehicle.model.UserProfile2
import hmns.global.mobile.pages.vehicleselect.VehicleSelectFragment
import hmns.global.mobile.special.salesforce.ConsentActivity

class VehicleSelectProfileCallback(
    val fragment: VehicleSelectFragment,
    val addType: AddVehicleType,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (this.kind) {
            0 -> {
                val userProfile = p1 as UserProfile2
                // The preference key joins a fixed name with the userId through
                // AppSettings.encodeKeyPair, so the opt-out is kept per user. A missing key reads
                // as false, so the page is shown.
                if (FeatureFlags.consentPage && !this.fragment.run {
                    (appSetting.preferences as SharedPreferences).getBoolean(
                        AppSettings.encodeKeyPair(
                            "consent_page_do_not_show",
                            userProfile.userId
                        ), false
                    )
                }) {
                    // The add type travels as its enum ordinal, so the receiver must read it back
                    // with the same enum order. The result returns to the fragment under request
                    // code 100.
                    this.fragment.startActivityForResult(
                        CommonUtils.buildIntent(
                            this.fragment.requireActivity(),
                            ConsentActivity::class.java, Pair<String, Any>(
                                "EXTRA_ADD_TYPE", this.addType.ordinal
                            ), Pair<String, Any>(
                                "EXTRA_IS_FROM_ADD_VEHICLE", true
                            )
                        ), 100
                    )
                    return Unit
                }
                VehicleSelectFragment.startVehicleAdd(this.fragment, this.addType)
                return Unit
            }
            else -> {
                // The add flow starts before the error is logged, so a profile failure never stops
                // the user adding a vehicle.
                VehicleSelectFragment.startVehicleAdd(this.fragment, this.addType)
                AppUtils.logInfoException("Failed getUserProfile.", p1 as Throwable?)
                return Unit
            }
        }
    }
}
