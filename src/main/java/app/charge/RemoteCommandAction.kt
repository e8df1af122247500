package app.charge

import android.content.Context
import app.popup.AlertDialogHelper
import app.remote.model.RemoteItem
import hmns.global.mobile.R

/**
 * Fills the popup that confirms a remote command before it is sent. OK sends it without asking
 * again; Cancel runs [onItemFailCommand]. kind only tells the call sites apart.
 */
class RemoteCommandAction(
    private val controller: RemoteCommandController,
    private val context: Context,
    private val item: RemoteItem,
    private val onDismiss: (() -> Unit)?,
    private val onItemSelectCommand: ((Any?) -> Unit)?,
    private val onItemFailCommand: (() -> Unit)?,
    val kind: Int
) : (AlertDialogHelper) -> Any? {
    override fun invoke(dialog: AlertDialogHelper): Any? {
        dialog.setMessage(context.getString(R.string.remote_command_confirm, context.getString(item.titleResId)))
        dialog.setNotCancelable()
        dialog.setPositiveButton(R.string.common_ok) {
            controller.sendCommand(context, item, onDismiss, onItemSelectCommand, onItemFailCommand, false)
        }
        dialog.setNegativeButton(R.string.common_cancel) { onItemFailCommand?.invoke() }
        return null
    }
}
