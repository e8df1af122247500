package logs

import androidx.recyclerview.widget.RecyclerView
import hmns.global.ui.pages.main.more.log.UxLogFileShareFragment

/**
 * The log file share page's list updates: when the stored files change, the list shows them
 * (kind 1); when the page asks for the list again, it is redrawn (kind 0).
 */
class FileListObserver private constructor(
    val fragment: UxLogFileShareFragment,
    val listView: RecyclerView,
    val kind: Int
) : (Any?) -> Any? {

    /** The list event's handler: the list is redrawn. */
    constructor(listView: RecyclerView, fragment: UxLogFileShareFragment) : this(fragment, listView, 0)

    /** The stored files' handler: the list shows them. */
    constructor(fragment: UxLogFileShareFragment, listView: RecyclerView) : this(fragment, listView, 1)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> fragment.adapter?.let { adapter ->
                adapter.items = (value as List<*>?)?.toList() ?: emptyList()
                adapter.notifyDataSetChanged()
            }
            else -> listView.adapter?.notifyDataSetChanged()
        }
        return Unit
    }
}
