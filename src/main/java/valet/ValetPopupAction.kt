package valet

import android.content.DialogInterface
import hmns.global.mobile.pages.main.home.valet.MainHomeValetFragment

/**
 * A button of a valet push popup on the valet screen: the popup closes and the valet status is
 * loaded again, so the screen shows what the push told of. kind only names the call site.
 */
class ValetPopupAction(private val fragment: MainHomeValetFragment, val kind: Int) : (DialogInterface) -> Any? {
    override fun invoke(dialog: DialogInterface): Any? {
        dialog.dismiss()
        if (fragment.isAdded) fragment.loadVehicleInfo()
        return Unit
    }
}
