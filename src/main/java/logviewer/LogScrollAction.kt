package logviewer

import androidx.recyclerview.widget.RecyclerView

/**
 * Brings the log list back to its first line once it holds a newly ordered list. kind is the
 * callers' tag and changes nothing.
 */
class LogScrollAction(val kind: Int, private val recyclerView: RecyclerView) : () -> Unit {
    override fun invoke() {
        recyclerView.scrollToPosition(0)
    }
}
