/*
 * Drives the status edit cancel dialogs. Cases 0, 1 and any value above 3 hand a popup action to
 * h_2.H with the fragment. Case 3 fills the AlertDialogHelper it receives, and case 2 cancels the
 * edit.
 */
package app.home.edit

import android.support.v4.media.session.h_2
import app.popup.AlertDialogHelper
import hmns.global.R
import hmns.global.ui.pages.main.status.edit.UxMainStatusEditFragment

class StatusEditAction(private val fragment: UxMainStatusEditFragment,
                       private val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> h_2.H(fragment, StatusEditPopupAction.negativeOption)
            1 -> h_2.H(fragment, StatusEditPopupAction.dismissOption)
            2 -> {
                fragment.onEditCancelled()
            }
            3 -> {
                // Case 3 needs an AlertDialogHelper as its argument, or the cast throws.
                val helper = value as AlertDialogHelper
                helper.setMessage(R.string.main_status_edit_cancel_type2)
                // Choosing no runs case 2, which calls onEditCancelled. Choosing yes runs
                // cancelOption, whose case is empty.
                helper.setPositiveButton(R.string.app_action_no, StatusEditAction(fragment, 2))
                helper.setNeutralButton(R.string.app_action_yes, StatusEditPopupAction.cancelOption)
            }
            else -> h_2.H(fragment, StatusEditAction(fragment, 3))
        }
    }
}
