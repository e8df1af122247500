package app.charge

import android.content.Context
import app.popup.AlertDialogHelper
import app.remote.model.RemoteItem
import hmns.global.mobile.R

/**
 * Fills the popup that confirms the horn and lights command. OK sends it without asking again;
 * Cancel runs [onItemFailCommand]. [keys] holds the vehicle and user keys of the "do not show"
 * setting.
 */
class LightHornAction(
    private val context: Context,
    private val controller: RemoteCommandController,
    val keys: Pair<*, *>,
    private val item: RemoteItem,
    private val onDismiss: (() -> Unit)?,
    private val onItemSelectCommand: ((Any?) -> Unit)?,
    private val onItemFailCommand: (() -> Unit)?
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
