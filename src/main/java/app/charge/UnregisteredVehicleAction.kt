package app.charge

import io.reactivex.rxjava3.functions.Action

/** Runs when a command's request ends, however it ends: the command's dialog closes, then [onDismiss] runs. */
class UnregisteredVehicleAction(
    private val onDismiss: (() -> Unit)?,
    private val dialog: androidx.appcompat.app.AlertDialog?
) : Action {
    override fun run() {
        dialog?.dismiss()
        onDismiss?.invoke()
    }
}
