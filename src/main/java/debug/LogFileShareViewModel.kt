/*
 * Holds the log file rows for the share screen and the source used to refill them. items keeps one
 * ItemState per row. getCheckedFiles filters those rows by their checked state, and reloadItems
 * calls itemsSource and replaces items with a newly built list.
 */
package debug

import android.app.Application
import androidx.lifecycle.C_2
import log.LogFileItem
import logfile.ItemState
import app.base.BaseViewModel
import java.io.File

class LogFileShareViewModel(application: Application) : BaseViewModel(application) {
    var items: ArrayList<ItemState>? = null
    /**
     * The default EMPTY_RESULT returns an empty list, so a reload before the source is set leaves
     * items empty.
     */
    var itemsSource: () -> Any? = EmptyResultProvider.EMPTY_RESULT

    /**
     * A null items list gives an empty result. Files keep row order and can include null for rows
     * that have no file.
     */
    fun getCheckedFiles(): List<File?> {
        val arrayList = items
        val files: List<File?>
        if (arrayList != null) {
            val checkedItems = ArrayList<ItemState>()
            for (itemState in arrayList) {
                // A null checked value counts as unchecked.
                if (itemState.checked.d() == true) {
                    checkedItems.add(itemState)
                }
            }
            val checkedFiles = ArrayList<File?>(checkedItems.size)
            files = checkedFiles
            for (itemState in checkedItems) {
                checkedFiles.add(itemState.file)
            }
        } else {
            files = emptyList()
        }
        return files
    }

    fun reloadItems() {
        // The source must return an Iterable, or this cast throws ClassCastException.
        val iterable = itemsSource.invoke() as Iterable<*>
        val logFileItems = ArrayList<LogFileItem>()
        val iterator = iterable.iterator()
        if (iterator.hasNext()) {
            iterator.next() as LogFileItem
            throw NullPointerException()
        }
        val newItems = ArrayList<ItemState>(logFileItems.size)
        for (logFileItem in logFileItems) {
            newItems.add(ItemState(C_2(false), null, null, null))
        }
        items = newItems
    }
}
