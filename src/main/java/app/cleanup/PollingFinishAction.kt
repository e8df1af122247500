package app.cleanup

import app.charge.RemoteCommandController
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action

/**
 * Runs when a status poll ends, however it ends: the status subscription is dropped, the
 * controller takes polls again, [onDismiss] runs and the end is posted to [remote.PollingEvents].
 * kind only tells the call sites apart.
 */
class PollingFinishAction(
    val kind: Int,
    private val statusSubscription: Disposable,
    private val controller: RemoteCommandController,
    private val onDismiss: (() -> Unit)?
) : Action {
    override fun run() {
        statusSubscription.dispose()
        controller.isPaused = false
        onDismiss?.invoke()
        remote.PollingEvents.post(kind)
    }
}
