/*
 * An Rx Action that dismisses the wrapped dialog, whatever its kind value.
 */
package app.dalrivo

import androidx.appcompat.app.AlertDialog
import io.reactivex.rxjava3.functions.Action

class DialogDismissRunnable(private val dialog: AlertDialog, private val kind: Int) : Action {
    override fun run() {
        when (this.kind) {
            else -> this.dialog.dismiss()
        }
    }
}
