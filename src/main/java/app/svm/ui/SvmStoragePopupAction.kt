/*
 * Shared dialog callbacks for the storage screen, reached through the companion's six instances.
 * Kinds 0, 2, 3 and 4 do nothing. Kinds 1 and 5 fill an AlertDialogHelper with the select-files
 * message and an OK button.
 */
package app.svm.ui

import app.popup.AlertDialogHelper
import hmns.global.R

class SvmStoragePopupAction(private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0, 2, 3, 4 -> return
            1 -> {
                val h = p1 as AlertDialogHelper
                h.setMessage(R.string.svm_media_select)
                h.setPositiveButton(R.string.common_button_ok, emptyListAction)
            }
            else -> {
                val h = p1 as AlertDialogHelper
                h.setMessage(R.string.svm_media_select)
                h.setPositiveButton(R.string.common_button_ok, deselectAllAction)
            }
        }
    }

    /**
     * noSelectionAction wires OK to emptyListAction and deleteAllAction wires it to
     * deselectAllAction, so OK on either dialog runs a no-op.
     */
    companion object {
        val emptyListAction = SvmStoragePopupAction(0)
        val noSelectionAction = SvmStoragePopupAction(1)
        val cancelAction = SvmStoragePopupAction(2)
        val selectAllAction = SvmStoragePopupAction(3)
        val deselectAllAction = SvmStoragePopupAction(4)
        val deleteAllAction = SvmStoragePopupAction(5)
    }
}
