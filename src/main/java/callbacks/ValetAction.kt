package callbacks

import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.home.valet.MainHomeValetFragment

/**
 * Actions of the valet screen, by kind: 2 shows a failed valet request in the error popup; 6 fills
 * the valet-mode popup (what valet mode does), whose OK loads the valet status again.
 */
class ValetAction(private val fragment: MainHomeValetFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            2 -> com.bumptech.glide.c_2.i0(fragment, value as Throwable?, null)
            else -> {
                val popup = value as AlertDialogHelper
                popup.setTitle(R.string.guide_valet_title)
                popup.setMessage(R.string.guide_valet_description)
                popup.setPositiveButton(R.string.ok_btn) {
                    if (fragment.isAdded) fragment.loadVehicleInfo()
                    Unit
                }
            }
        }
        return Unit
    }
}
