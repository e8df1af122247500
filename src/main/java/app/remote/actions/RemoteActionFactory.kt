package app.remote.actions

import app.remote.model.RemoteItem

/** Builds the callbacks of a home remote card's command popup. */
object RemoteActionFactory {

    /**
     * The popup's two callbacks for the card [item]: once the command has been sent, and when the
     * popup closes with its result; both run [reload] so the home tab shows the vehicle's new state.
     */
    @JvmStatic
    fun createActions(item: RemoteItem, reload: () -> Any?): Pair<() -> Unit, (Any?) -> Unit> {
        val sent: () -> Unit = { reload() }
        val closed: (Any?) -> Unit = { reload() }
        return Pair(sent, closed)
    }
}
