package app.dalrivo

import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import app.popup.AlertDialogHelper

/**
 * Shows the same message and button label as EvreZaDialogAction case 2. Case 9 falls to else,
 * which runs the same support check as case 1.
 */
class EvreZaPopup(
    private val fragment: VehicleEvreZaFragment
) : Function1<AlertDialogHelper, Unit> {

    override fun invoke(popup: AlertDialogHelper) {
        popup.setMessage(2131888846)
        popup.setPositiveButton(
            2131886426,
            EvreZaDialogAction(fragment, 9)
        )
    }
}
