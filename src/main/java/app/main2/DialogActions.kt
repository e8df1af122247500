/*
 * Supplies two shared dialog actions chosen by kind. Kind 0 does nothing. Any other kind fills the
 * AlertDialogHelper it receives with the in-vehicle message and a confirm button.
 */
package app.main2

import app.popup.AlertDialogHelper

class DialogActions(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { /* dismissAction */ }
            else -> { /* popupAction */
                val helper = value as AlertDialogHelper
                helper.setMessage(R.string.message_popup_ev_invehicle)
                // The confirm button runs dismissAction, which does nothing itself.
                helper.setPositiveButton(R.string.btn_popup_confirm, dismissAction)
            }
        }
    }

    companion object {
        val dismissAction = DialogActions(0)
        val popupAction = DialogActions(1)
    }
}
