/*
 * Deletes the checked log files of a LogFileShareFragment in two steps. Any id other than 0 fills
 * a confirm dialog with a title, a message, a cancel button and an OK button bound to a new
 * instance with id 0. Id 0 ignores its argument, deletes each checked file, reloads the view
 * model's items and submits them again to the fragment's adapter.
 */
package debug

import hmns.global.mobile.pages.debug.LogFileShareFragment
import app.popup.AlertDialogHelper
import popup.CancelButton
import kotlin.jvm.internal.Lambda

class LogFileDeleteAction(val fragment: LogFileShareFragment, val id: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (id) {
            0 -> {
                val logFileShareFragment = fragment
                for (file in logFileShareFragment.shareViewModel.getCheckedFiles()) {
                    if (file != null) {
                        try {
                            // File.delete returns false for a file it cannot remove, and that
                            // result is not checked, so such a file stays and the loop moves on.
                            file.delete()
                        } catch (e: Exception) {
                            // a file that cannot be deleted is skipped
                        }
                    }
                }
                logFileShareFragment.shareViewModel.reloadItems()
                val adapter = logFileShareFragment.logFileAdapter
                val viewLifecycleOwner = logFileShareFragment.viewLifecycleOwner
                val items = logFileShareFragment.shareViewModel.items
                // Null items are submitted as an empty list, so the adapter is cleared instead of
                // being skipped.
                adapter.submitItems(viewLifecycleOwner, items ?: emptyList())
                Unit
            }
            else -> {
                val alertDialogHelper = o as AlertDialogHelper
                alertDialogHelper.setTitle("Delete checked files")
                alertDialogHelper.setMessage("Do you want to delete checked files?")
                alertDialogHelper.setPositiveButtonText("OK", LogFileDeleteAction(fragment, 0))
                alertDialogHelper.options.setCancelButton(CancelButton())
                Unit
            }
        }
    }
}
