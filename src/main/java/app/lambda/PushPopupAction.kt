/*
 * Fills the AlertDialogHelper passed in with title, str and two buttons chosen by variant, each
 * positive button delegating to a VehicleShareUriAction on the same uri. The variant given to
 * VehicleShareUriAction follows this one: 0 gives 0, 1 gives 1, and the default gives 2.
 */
package app.lambda

import android.net.Uri
import app.popup.AlertDialogHelper
import hmns.global.mobile.R as CR
import hmns.global.mobile.push.PushDialogFragment

class PushPopupAction(val title: String, val str: String, val target: PushDialogFragment, val uri: Uri?, val variant: Int) : (Any?) -> Unit {

    /**
     * Fixes variant 1, the share dialog, and swaps the order of target and uri.
     */
    constructor(title: String, str: String, uri: Uri?, target: PushDialogFragment) : this(title, str, target, uri, 1)

    override fun invoke(p0: Any?) {
        when (variant) {
            0 -> {
                val alertDialog: AlertDialogHelper = p0 as AlertDialogHelper
                alertDialog.setTitle(this.title)
                alertDialog.setMessage(this.str)
                alertDialog.setPositiveButton(CR.string.common_detail, VehicleShareUriAction(this.target, this.uri, 0))
                // Cancel here goes to PushDialogCallback 6 and OK in variant 1 goes to 9; both
                // only close the dialog.
                alertDialog.setNeutralButton(CR.string.common_cancel, PushDialogCallback(this.target, 6))
            }
            1 -> {
                val alertDialog: AlertDialogHelper = p0 as AlertDialogHelper
                alertDialog.setTitle(this.title)
                alertDialog.setMessage(this.str)
                alertDialog.setPositiveButton(CR.string.common_share, VehicleShareUriAction(this.uri, this.target))
                alertDialog.setNeutralButton(CR.string.common_ok, PushDialogCallback(this.target, 9))
            }
            else -> {
                val alertDialog: AlertDialogHelper = p0 as AlertDialogHelper
                alertDialog.setTitle(this.title)
                alertDialog.setMessage(this.str)
                alertDialog.setPositiveButton(CR.string.common_detail, VehicleShareUriAction(this.target, this.uri, 2))
                // In the default branch cancel goes to PushDialogClickListener 5 instead of a
                // PushDialogCallback.
                alertDialog.setNeutralButton(CR.string.common_cancel, PushDialogClickListener(this.target, 5))
            }
        }
    }
}
