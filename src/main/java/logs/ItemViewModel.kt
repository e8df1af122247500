package logs

import app.base.OneShotEvent

import androidx.lifecycle.C_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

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
    fun bindFileItems(owner: LifecycleOwner, items: List<*>) {
        logFiles.j(items)
    }
}
