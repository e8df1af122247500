/*
 * Consumes the owner key info response. A missing or blank key id ends quietly. A key whose status
 * is INTERMINATION passes EvreZaActionHandler case 7 to h_2.H. Any other status, including a
 * missing one, opens the password dialog, and confirming it runs PasswordConfirmAction case 2.
 * accept casts the Rx item first, so an item of any other type throws ClassCastException.
 */
package app.dalrivo

import android.support.v4.media.session.h_2
import hmns.global.server.model.evreza.DKCOwnerEvreZaInfoResponse
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import app.password2.PasswordGate
import app.schedule.ui.PasswordConfirmAction

class OwnerKeyInfoHandler(
    private val fragment: VehicleEvreZaFragment
) : Function1<DKCOwnerEvreZaInfoResponse, Unit>, io.reactivex.rxjava3.functions.Consumer<Any> {

    /** As the success consumer of the owner key request. */
    override fun accept(t: Any) = invoke(t as DKCOwnerEvreZaInfoResponse)

    override fun invoke(response: DKCOwnerEvreZaInfoResponse) {
        val keyId = response.ownerKeyInfo?.id
        if (keyId == null || keyId.isBlank()) {
            return
        }
        // A missing status becomes "", which is not INTERMINATION, so that case goes to the
        // password dialog.
        val status = response.ownerKeyInfo?.status ?: ""
        val isIntermination = status == "INTERMINATION"
        if (!isIntermination) {
            PasswordGate().showPasswordDialog(
                fragment.requireActivity(),
                fragment.childFragmentManager,
                PasswordConfirmAction(fragment, 2)
            )
        } else {
            val status2 = response.ownerKeyInfo?.status ?: ""
            if (status2 == "INTERMINATION") {
                h_2.H(fragment, EvreZaActionHandler(fragment, 7))
            }
        }
    }
}
