package remoteresult

import app.AppUtils
import app.remote.model.RemoteItem

/** The result handlers of a remote command sent from a push. */
object RemoteResultHandlers {

    /**
     * The success and failure handlers of the command: each logs the outcome for the item and then
     * runs [onEnd].
     */
    @JvmStatic
    fun create(item: RemoteItem, onEnd: () -> Unit): Pair<(Any?) -> Unit, (Throwable?) -> Unit> =
        Pair(
            { _: Any? ->
                AppUtils.logInfo("remote command $item done.")
                onEnd()
            },
            { error: Throwable? ->
                AppUtils.logInfoException("remote command $item failed.", error)
                onEnd()
            }
        )
}
