package logs

import app.base.OneShotEvent

import androidx.lifecycle.C_2
import androidx.lifecycle.ViewModel
import hmns.global.utils.log.NetworkLog

/**
 * The network log viewer's state: the logs shown (the page puts the stored logs here), the page
 * title, the search text, and the one-shot events of its buttons (clear, refresh, share), of
 * scrolling and paging the list and of a message to show.
 */
class NetworkLogListViewModel : ViewModel() {
    /** The logs the list shows. */
    val logs = C_2<List<NetworkLog>?>()

    /** The same logs under the name the log page posts them by. */
    val networkLogs: C_2<List<NetworkLog>?>
        get() = logs

    /** The title over the list. */
    val networkLogsTitle = C_2<String?>()

    /** The text the list is searched for. */
    val searchQuery = C_2<String?>()

    val scrollEvent = C_2<Any?>()
    val pageEvent = C_2<OneShotEvent<Any?>>()
    val clearEvent = C_2<OneShotEvent<Any?>>()
    val refreshEvent = C_2<OneShotEvent<Any?>>()
    val shareEvent = C_2<OneShotEvent<Any?>>()
    val messageEvent = C_2<OneShotEvent<Any?>>()
}
