package app.state

import app.base.ExpandType
import app.charge.RemoteCommandController

/**
 * The remote controller's answer to the app-wide polling state (a pair of expand type and polling
 * type): a state naming a panel starts the status poll of that panel.
 */
class StateLambda(val kind: Int, val controller: RemoteCommandController) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        val type = (state as? Pair<*, *>)?.first as? ExpandType ?: return
        if (type != ExpandType.None && controller.isActive) {
            controller.startPolling(controller.context, type)
        }
    }
}
