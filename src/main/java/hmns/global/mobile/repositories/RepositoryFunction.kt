package hmns.global.mobile.repositories

import hmns.global.server.model.inbox.RemoteHistory
import hmns.global.server.model.inbox.UserMessage
import io.reactivex.rxjava3.functions.BiConsumer
import io.reactivex.rxjava3.functions.Function

/**
 * Steps of the repositories' requests, by kind. Built with a function (a Kotlin lambda class or an
 * RxJava Function), every item goes through it. Without one: as a collector, kind 6 gathers the
 * record ids of the remote histories and kind 17 those of the user messages that are not confirmed
 * yet; as a mapper (7, 18) the gathered ids go on as they are.
 */
class RepositoryFunction(val kind: Int, private val function: Any?) : Function<Any, Any>, BiConsumer<Any, Any> {

    constructor(kind: Int) : this(kind, null)

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any = when (function) {
        null -> t
        is Function<*, *> -> (function as Function<Any, Any>).apply(t)
        else -> (function as (Any?) -> Any?).invoke(t)!!
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(collected: Any, item: Any) {
        val ids = collected as MutableList<Any?>
        when (item) {
            is RemoteHistory -> if (!item.isConfirmedYn) ids.add(item.recordId)
            is UserMessage -> if (!item.isConfirmedYn) ids.add(item.recordId)
        }
    }
}
