package app.mainhome

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.evreza.EvreZaSupport
import app.popup.AlertDialogHelper
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.MainMoreFragment

/**
 * The More tab's handlers. kind picks the action:
 * 0 PIN verified: the digital keys are refreshed; 1 a request failed: the error popup shows,
 * 5, 6 the phone's digital key framework is not supported; 8, 12 the app must be updated for it;
 * 14 the digital key service must be updated; 10, 16 its support status is unknown (popups),
 * 19 the framework is unavailable (popup whose button shuts the key service down; 30 that button),
 * 20 the active vehicle changed: it is kept for the tab; 21 the user profile loaded: it is shown,
 * 24 the customer center popup (its button opens the dialer on the customer centre's number), 28 the framework is
 * unavailable when the keys are refreshed (popup with the message of 19),
 * 29 the cache refresh is confirmed: the cached data is cleared and the screen loads again.
 */
class MainMoreClickHandler(val fragment: MainMoreFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> MainMoreFragment.refreshDigitalKeys(fragment)
            1 -> c_2.i0(fragment, p1 as Throwable?, null)
            5, 6 -> popup(p1, R.string.dk_compat_not_supported)
            8, 12 -> popup(p1, R.string.dk_compat_update_app)
            14 -> popup(p1, R.string.dk_compat_update_framework)
            10, 16 -> popup(p1, R.string.dk_compat_status_unknown)
            19 -> {
                val popup = p1 as AlertDialogHelper
                popup.setMessage(2131888846)
                popup.setPositiveButton(2131886426, MainMoreClickHandler(fragment, 30))
            }
            30 -> EvreZaSupport.lock.getInstance(d_2.t(fragment)).shutdown()
            20 -> fragment.viewModel.activeVehicle.j(p1)
            21 -> fragment.viewModel.profile.j(p1)
            24 -> {
                val popup = p1 as AlertDialogHelper
                popup.setMessage(R.string.more_menu_customer_center)
                popup.setPositiveButton(R.string.ok_btn) { dialog ->
                    dialog.dismiss()
                    fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fragment.getString(R.string.customer_telephone_number))))
                }
                popup.setNeutralButton(R.string.cancel) { dialog -> dialog.dismiss() }
            }
            28 -> popup(p1, 2131888846)
            29 -> {
                (p1 as? DialogInterface)?.dismiss()
                fragment.requireContext().cacheDir.deleteRecursively()
                fragment.requireActivity().recreate()
            }
        }
    }

    private fun popup(p1: Any?, messageId: Int) {
        val popup = p1 as AlertDialogHelper
        popup.setMessage(messageId)
        popup.setPositiveButton(R.string.ok_btn) { dialog -> dialog.dismiss() }
    }
}
