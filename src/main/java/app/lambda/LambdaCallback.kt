package app.lambda

import android.content.Context
import hmns.global.mobile.push.PushDialogFragment

/**
 * The result callback of a remote command sent from a push dialog, keyed by kind. Kind 0 (the
 * command of the cancel button, variant 20 of PushDialogCallback): the command was accepted, so
 * the dialog's host closes; errors go to the failure callback instead.
 */
class LambdaCallback(val kind: Int, val context: Context, val target: PushDialogFragment) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            else -> {
                this.target.finishDialog(false)
            }
        }
    }
}
