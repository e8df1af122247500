package app.callbacks

import kotlin.jvm.internal.Lambda
import app.popup.AlertDialogHelper

class DialogActionFactory(
    arity: Int,
    private val kind: Int
) : Lambda<Any?>(arity), (Any?) -> Any? {

    companion object {
        val DISMISS_SILENT = DialogActionFactory(1, 0)
        val CANCEL = DialogActionFactory(1, 1)
        val RETRY = DialogActionFactory(1, 2)
        val CONFIRM = DialogActionFactory(1, 3)
        val DISMISS_LATER = DialogActionFactory(1, 4)
        val CLOSE = DialogActionFactory(1, 5)
        val OPEN_SETTINGS = DialogActionFactory(1, 6)

        /** The offline notice (kind 3: its message and one button), as the backup screen shows it. */
        val NETWORK_ERROR get() = CONFIRM

        /** The general failure notice (the last branch), as the vehicle image step shows it. */
        val FALLBACK_ACTION get() = OPEN_SETTINGS
    }

    /**
     * Kind 3 builds a dialog retried with RETRY, and 0, 1, 2, 4 and 5 do nothing. Any other kind,
     * including OPEN_SETTINGS, builds a dialog closed with CLOSE.
     */
    override fun invoke(p: Any?): Any {
        when (kind) {
            3 -> (p as AlertDialogHelper).run {
                setMessageResource(2131888371)
                setPositiveButton(2131886457, RETRY)
            }
            // Dialog button callbacks with nothing to do
            0, 1, 2, 4, 5 -> {}
            else -> (p as AlertDialogHelper).run {
                setMessageResource(2131887867)
                setPositiveButton(2131886457, CLOSE)
            }
        }
        return Unit
    }
}
