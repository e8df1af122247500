package hmns.global.mobile.repositories

import api.NotificationApi
import app.dispatch.ServiceBundle
import hmns.global.mobile.api.RealApiStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Marks inbox entries as read on the server: for each record id it is given (one id or a list of
 * them) the entry is updated with [body]; kind 1 updates remote-control records, kind 0 user
 * messages. Completes once every update has.
 */
class ConfirmRequestFunction(
    private val repository: Any?,
    private val body: Map<String, Any>,
    val kind: Int
) : Function<Any, CompletableSource> {

    private val api: NotificationApi
        get() = repository as? NotificationApi
            ?: (repository as? ServiceBundle)?.api as? NotificationApi
            ?: (ServiceBundle.instance!!.third as RealApiStore).getNotificationApi()

    override fun apply(ids: Any): CompletableSource {
        val recordIds = if (ids is Collection<*>) ids.filterNotNull().map { it.toString() } else listOf(ids.toString())
        val updates = recordIds.map { id ->
            if (kind == 1) api.updateRecord(id, body) else api.updateMessage(id, body)
        }
        return Completable.merge(updates)
    }
}
