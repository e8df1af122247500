package app.callbacks

import android.content.Context
import app.charge.RemoteCommandController

/**
 * A remote request's error handler. Kind 28 (a command) first hands the error to the caller's
 * failure callback in [target]; kind 29 (a status poll) holds the poll's status in [target].
 * Both then let the controller show or broadcast the error.
 */
class ActionCallback(
    val kind: Int,
    private val target: Any?,
    private val controller: RemoteCommandController,
    private val context: Context
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(error: Any?) {
        val throwable = error as Throwable
        if (kind == 28) {
            (target as ((Throwable) -> Unit)?)?.invoke(throwable)
        }
        controller.handleError(context, throwable, false)
    }
}
