package dialog

import androidx.appcompat.app.AlertDialog
import logging.Logger

/**
 * The error side of a request shown behind a progress [dialog]: the dialog closes and the error is logged;
 * [owner] (the screen that made the request) keeps its state. [kind] names the call site (7: vehicle change).
 */
class DialogErrorHandler(val kind: Int, private val dialog: AlertDialog, val owner: Any?) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        dialog.dismiss()
        Logger.error("request failed ($kind)", error as? Throwable)
        return Unit
    }
}
