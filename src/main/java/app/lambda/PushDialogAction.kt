/*
 * Closes the target dialog with finishDialog(false) on every call; both branches do the same, so
 * variant makes no difference.
 */
package app.lambda

import hmns.global.mobile.push.PushDialogFragment

class PushDialogAction(val target: PushDialogFragment, val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                this.target.finishDialog(false)
            }
            else -> {
                this.target.finishDialog(false)
            }
        }
    }
}
