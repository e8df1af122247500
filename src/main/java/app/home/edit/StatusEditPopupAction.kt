/*
 * Shared popup actions for the status edit cancel dialogs, with one instance per caseIndex kept in
 * the companion object. Cases 1 and 3 fill an AlertDialogHelper with a message and a no button.
 * Cases 0, 2 and 4 do nothing, so they act as no-op button handlers.
 */
package app.home.edit

import app.popup.AlertDialogHelper
import hmns.global.R

class StatusEditPopupAction(private val caseIndex: Int) : (Any?) -> Unit {
    companion object {
        val positiveOption = StatusEditPopupAction(0)
        val negativeOption = StatusEditPopupAction(1)
        val neutralOption = StatusEditPopupAction(2)
        val dismissOption = StatusEditPopupAction(3)
        val cancelOption = StatusEditPopupAction(4)
    }

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {}
            1 -> {
                val helper = value as AlertDialogHelper
                helper.setMessage(R.string.main_status_edit_cancel_neutral)
                // The no button runs positiveOption, which is case 0 and empty.
                helper.setPositiveButton(R.string.app_action_no, positiveOption)
            }
            2 -> {}
            3 -> {
                val helper = value as AlertDialogHelper
                helper.setMessage(R.string.main_status_edit_cancel_positive)
                // Here the no button runs neutralOption, which is case 2 and also empty.
                helper.setPositiveButton(R.string.app_action_no, neutralOption)
            }
            else -> {}
        }
    }
}
