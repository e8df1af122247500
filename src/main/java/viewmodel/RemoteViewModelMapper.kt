package viewmodel

import app.remote.model.RemoteViewModel

/**
 * The steps of the remote status stream, chosen by [kind]. Kind 3 turns a reported vehicle status
 * into the status list the main screen's status helper starts from: a status that is a collection
 * gives its items, any other status a list of itself.
 */
class RemoteViewModelMapper(private val owner: RemoteViewModel, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        3 -> (value as? Collection<*>)?.toList() ?: listOf(value)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
