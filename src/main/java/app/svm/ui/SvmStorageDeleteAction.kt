/*
 * Builds and answers the delete confirmation dialogs for the storage screen. Kinds 1 and 3 fill an
 * AlertDialogHelper with the message for a partial or a whole selection. They wire OK to a new
 * instance of this class with kind 0 or 2, and those kinds hand the items to onItemsLoaded with a
 * reset action.
 */
package app.svm.ui

import app.popup.AlertDialogHelper
import hmns.global.R
import hmns.global.ui.special.svm.UxSVMStorageFragment

class SvmStorageDeleteAction(private val fragment: UxSVMStorageFragment, private val items: ArrayList<SvmFileItem>, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> fragment.onItemsLoaded(items, SvmStorageResetAction(fragment, 0))
            1 -> {
                val h = p1 as AlertDialogHelper
                h.setMessage(R.string.svm_media_delete_confirm)
                h.setPositiveButton(R.string.common_button_ok, SvmStorageDeleteAction(fragment, items, 0))
                h.setNeutralButton(R.string.common_button_cancel, SvmStoragePopupAction.cancelAction)
            }
            2 -> fragment.onItemsLoaded(items, SvmStorageResetAction(fragment, 1))
            else -> {
                val h = p1 as AlertDialogHelper
                h.setMessage(R.string.svm_media_delete_all_confirm)
                h.setPositiveButton(R.string.common_button_ok, SvmStorageDeleteAction(fragment, items, 2))
                // Cancel here gets selectAllAction, which, like cancelAction, returns without
                // doing anything.
                h.setNeutralButton(R.string.common_button_cancel, SvmStoragePopupAction.selectAllAction)
            }
        }
    }
}
