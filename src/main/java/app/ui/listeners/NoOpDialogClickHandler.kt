/*
 * A dialog callback that takes a DialogInterface and ignores it.
 */
package app.ui.listeners

import android.content.DialogInterface

object NoOpDialogClickHandler : (DialogInterface) -> Unit {
    @Override
    override fun invoke(dialog: DialogInterface) {
        // Intentionally does nothing.
    }
}
