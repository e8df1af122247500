package logs

import android.content.Intent
import android.widget.Toast
import hmns.global.ui.pages.main.more.log.UxLogViewerFragment
import hmns.global.utils.log.NetworkLog

/**
 * The network log viewer's handlers. kind picks the action:
 * 0 the logs were cleared, 1 a refresh was asked for (the screen's own handlers run),
 * 2 share: the logs shown are sent as text to another app,
 * 3 a message: it is shown as a toast,
 * 4 the search text changed: the list scrolls to the first log that contains it,
 * 5 a log row was tapped: the screen opens it.
 */
class LogViewerCallback(val fragment: UxLogViewerFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> fragment.onLogsCleared()
            1 -> fragment.onLogRefreshRequested()
            2 -> {
                val logs = fragment.viewModel.logs.value.orEmpty()
                val text = logs.joinToString("\n") { "${it.time} ${it.type} ${it.method ?: ""} ${it.url}\n${it.message}" }
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                fragment.startActivity(Intent.createChooser(send, null))
            }
            3 -> {
                val message = p1?.toString() ?: return
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
            }
            4 -> {
                val query = (p1 as String?)?.takeIf { it.isNotEmpty() } ?: return
                val logs = fragment.viewModel.logs.value.orEmpty()
                val index = logs.indexOfFirst { it.url.contains(query, true) || it.message.contains(query, true) }
                if (index >= 0) {
                    fragment.binding?.resultList?.scrollToPosition(index)
                }
            }
            else -> fragment.onLogSelected(p1 as NetworkLog)
        }
    }
}
