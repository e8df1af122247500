/*
 * Runs one of several push-dialog actions chosen by variant, with str and str2 serving as title
 * and message, as camera extras, or as the two arguments of executeRemoteRequest. Variants 0, 1
 * and any unlisted value fill in the AlertDialogHelper passed as the argument; 2 and 3 launch the
 * main screen; 4 and 5 start a remote request.
 */
package app.lambda

import android.os.Bundle
import app.popup.AlertDialogHelper
import hmns.global.mobile.R as CR
import hmns.global.mobile.push.PushDialogFragment

class PushActionHandler(val target: PushDialogFragment, val str: String, val str2: String, val variant: Int) : (Any?) -> Unit {

    /**
     * Takes the same fields in a different parameter order and forwards them unchanged to the
     * primary constructor.
     */
    constructor(str: String, str2: String, target: PushDialogFragment, variant: Int) : this(target, str, str2, variant)

    override fun invoke(p0: Any?) {
        when (variant) {
            0 -> {
                val alertDialog: AlertDialogHelper = p0 as AlertDialogHelper
                alertDialog.setTitle(this.str)
                alertDialog.setMessage(this.str2)
                // OK runs PushDialogCallback variant 12; variant 1 below differs only in using 17.
                alertDialog.setPositiveButton(CR.string.common_ok, PushDialogCallback(this.target, 12))
            }
            1 -> {
                val alertDialog: AlertDialogHelper = p0 as AlertDialogHelper
                alertDialog.setTitle(this.str)
                alertDialog.setMessage(this.str2)
                alertDialog.setPositiveButton(CR.string.common_ok, PushDialogCallback(this.target, 17))
            }
            2 -> {
                // Variants 2 and 3 are identical: the two ids go into the bundle under the camera
                // keys, the main screen starts with the camera-event action, then the dialog
                // finishes with true.
                val bundle = Bundle()
                bundle.putString("EXTRA_BUILT_IN_CAM_TVID", this.str)
                bundle.putString("EXTRA_BUILT_IN_CAM_TID", this.str2)
                this.target.startMainActivity(bundle, "action.built.in.cam.event")
                this.target.finishDialog(true)
            }
            3 -> {
                val bundle = Bundle()
                bundle.putString("EXTRA_BUILT_IN_CAM_TVID", this.str)
                bundle.putString("EXTRA_BUILT_IN_CAM_TID", this.str2)
                this.target.startMainActivity(bundle, "action.built.in.cam.event")
                this.target.finishDialog(true)
            }
            4 -> {
                // Variants 4 and 5 differ only in the final flag, true here and false in variant
                // 5; the argument is not read.
                PushDialogFragment.executeRemoteRequest(this.target, this.str, this.str2, true)
            }
            5 -> {
                PushDialogFragment.executeRemoteRequest(this.target, this.str, this.str2, false)
            }
            else -> {
                val alertDialog: AlertDialogHelper = p0 as AlertDialogHelper
                alertDialog.setTitle(this.str)
                alertDialog.setMessage(this.str2)
                alertDialog.setPositiveButton(CR.string.common_detail, PushDialogClickListener(this.target, 3))
                alertDialog.setNeutralButton(CR.string.common_cancel, PushDialogClickListener(this.target, 4))
            }
        }
    }
}
