/*
 * Builds a message-only alert in the AlertDialogHelper passed in, with str as the message and
 * buttons chosen by variant; no title is set. Each button hands off to a PushDialogCallback or
 * PushDialogClickListener variant, which does the real work when tapped.
 */
package app.lambda

import app.popup.AlertDialogHelper
import hmns.global.mobile.R as CR
import hmns.global.mobile.push.PushDialogFragment

class PushPopupBuilder(val variant: Int, val target: PushDialogFragment, val str: String) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (variant) {
            0 -> {
                val alertDialog: AlertDialogHelper = p0 as AlertDialogHelper
                alertDialog.setMessage(this.str)
                // Later maps to callback 7, which closes the dialog, and detail maps to 8, which
                // opens FourScreenActivity.
                alertDialog.setNeutralButton(CR.string.common_later, PushDialogCallback(this.target, 7))
                alertDialog.setPositiveButton(CR.string.common_detail, PushDialogCallback(this.target, 8))
            }
            1 -> {
                val alertDialog: AlertDialogHelper = p0 as AlertDialogHelper
                alertDialog.setMessage(this.str)
                // Event maps to 10, which opens MainHomeLastDestActivity, and later maps to 11,
                // which closes the dialog.
                alertDialog.setPositiveButton(CR.string.common_event, PushDialogCallback(this.target, 10))
                alertDialog.setNeutralButton(CR.string.common_later, PushDialogCallback(this.target, 11))
            }
            2 -> {
                val alertDialog: AlertDialogHelper = p0 as AlertDialogHelper
                alertDialog.setMessage(this.str)
                // Variants 2 and 3 both show a single OK whose callbacks, 21 and 22, only close
                // the dialog.
                alertDialog.setPositiveButton(CR.string.common_ok, PushDialogCallback(this.target, 21))
            }
            3 -> {
                val alertDialog: AlertDialogHelper = p0 as AlertDialogHelper
                alertDialog.setMessage(this.str)
                alertDialog.setPositiveButton(CR.string.common_ok, PushDialogCallback(this.target, 22))
            }
            4 -> {
                val alertDialog: AlertDialogHelper = p0 as AlertDialogHelper
                alertDialog.setMessage(this.str)
                // Event maps to 27, which opens the valet screen only if MainActivity is running;
                // later maps to 28, which closes the dialog.
                alertDialog.setPositiveButton(CR.string.common_event, PushDialogCallback(this.target, 27))
                alertDialog.setNeutralButton(CR.string.common_later, PushDialogCallback(this.target, 28))
            }
            5 -> {
                val alertDialog: AlertDialogHelper = p0 as AlertDialogHelper
                alertDialog.setMessage(this.str)
                // Callback 29 has no branch of its own, so OK falls to the default and opens
                // MainActivity on tab 0.
                alertDialog.setPositiveButton(CR.string.common_ok, PushDialogCallback(this.target, 29))
                alertDialog.setNeutralButton(CR.string.common_later, PushDialogClickListener(this.target, 0))
            }
            else -> {
                val alertDialog: AlertDialogHelper = p0 as AlertDialogHelper
                alertDialog.setMessage(this.str)
                alertDialog.setPositiveButton(CR.string.common_ok, PushDialogClickListener(this.target, 1))
                alertDialog.setNeutralButton(CR.string.common_later, PushDialogClickListener(this.target, 2))
            }
        }
    }
}
