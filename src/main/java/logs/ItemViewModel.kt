package logs

import app.base.OneShotEvent

import androidx.lifecycle.C_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import logfile.ItemState

/**
 * The state of the page that shares stored log files: its title, the name suffix of the shared
 * copies, the files listed, and the one-shot events of the list and its buttons.
 */
class ItemViewModel : ViewModel() {
    val title = C_2<String?>()

    /** Appended to the name of the shared copies (empty, or "-" and the version name). */
    val tempThreadName = C_2<String?>()

    /** The files the list shows. */
    val logFiles = C_2<List<*>?>()

    val listEvent = C_2<OneShotEvent<Any?>>()
    val fileListEvent = C_2<OneShotEvent<Any?>>()
    val fileSelectedEvent = C_2<OneShotEvent<Any?>>()
    val shareEvent = C_2<OneShotEvent<Any?>>()

    /** Shows the given files in the list (owner is the page's view lifecycle). */
    fun bindFileItems(owner: LifecycleOwner, items: List<ItemState>) {
        logFiles.j(items)
    }

    /** The same, under the name the delete step shows the reloaded files by. */
    fun submitItems(owner: LifecycleOwner, items: List<ItemState>) = bindFileItems(owner, items)

    /** The file rows of the list (each with its checked state), under the name the page's binding reads. */
    @Suppress("UNCHECKED_CAST")
    val itemStates: C_2<List<ItemState>?> get() = logFiles as C_2<List<ItemState>?>

    /** Whether every file is checked (the select-all box). */
    val Android = C_2(false)

    /** The text beside the share button. */
    val status = C_2<String?>()

    /** Whether the list shows the newest file first (toggled by the sort row). */
    var mShowDropped = false

    /** The page's buttons, under the names the binding posts to: share, the file list, the file picked. */
    val integrationEvent: C_2<OneShotEvent<Any?>> get() = shareEvent
    val startScanningEvent: C_2<OneShotEvent<Any?>> get() = fileListEvent
    val toggleAdviceEvent: C_2<OneShotEvent<Any?>> get() = fileSelectedEvent

    /** How many files are checked, counted from the rows' check events. */
    var checkedCount = 0

    /** Whether every file is checked, under the name the rows' check callback sets it by. */
    val allChecked: C_2<Boolean> get() = Android
}
