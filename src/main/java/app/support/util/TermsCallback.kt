/*
 * Handles the fetched terms agreement on the vehicle info screen. When the body's country or
 * reagree value is y, it shows the terms, either through a TermsPopup or the fragment's own agree
 * screen depending on a feature flag, and then dismisses the dialog. Otherwise it passes the
 * dialog on together with the vehicle item.
 */
package app.support.util

import androidx.appcompat.app.AlertDialog
import app.locale.FeatureFlags
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.server.model.profile.TermsAgreement
import com.bumptech.glide.u0

class TermsCallback(val dialog: AlertDialog, val fragment: VehicleInfoFragment) : (TermsAgreement?) -> Unit {
    override fun invoke(agreement: TermsAgreement?) {
        if ("y" == agreement?.getResBody()?.getCountry() || "y" == agreement?.getResBody()?.getReagree()) {
            // A y match proves agreement is non-null, so this assertion holds, and a null
            // agreement falls through to the vehicle item step.
            agreement!!
            fragment.let {
                if (FeatureFlags.confirmTermsAgreement) android.support.v4.media.session.h_2.H(fragment, TermsPopup(agreement, fragment))
                else it.openAgreeTerms(agreement)
            }
            dialog.dismiss()
            return
        }
        // Nothing happens when the fragment has no vehicle item.
        fragment.vehicleItem?.let { item -> c_2.u0(fragment, item, dialog) }
    }
}
