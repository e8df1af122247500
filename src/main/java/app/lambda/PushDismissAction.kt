/*
 * Ignores both its argument and variant: each call passes code to startNotificationActivity on the
 * fragment, then calls finishDialog(true).
 */
package app.lambda

import hmns.global.mobile.push.PushDialogFragment

class PushDismissAction(val target: PushDialogFragment, val code: Int, val variant: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (variant) {
            else -> {
                PushDialogFragment.startNotificationActivity(this.target, this.code)
                this.target.finishDialog(true)
            }
        }
    }
}
