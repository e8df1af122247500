package app.mainhome

import android.content.DialogInterface
import app.popup.AlertDialogHelper
import hmns.global.mobile.R

/**
 * Popup pieces of the home tabs: [fallback] fills the popup telling that the driving range cannot
 * be drawn (no range, air-quality item or current location), and [NEUTRAL_LISTENER] is a button
 * that only closes its popup.
 */
object ActivityIntentFactory {
    @JvmField
    val NEUTRAL_LISTENER: (DialogInterface) -> Any? = { dialog -> dialog.dismiss() }

    @JvmField
    val fallback: (AlertDialogHelper) -> Unit = { helper ->
        helper.setMessage(R.string.main_home_range_unavailable)
        helper.setPositiveButton(R.string.common_btn_ok, NEUTRAL_LISTENER)
    }
}
