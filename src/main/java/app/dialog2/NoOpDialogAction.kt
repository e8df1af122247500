/*
 * Supplies the button actions that AirPurifierPopup gives its close buttons, as two shared
 * instances that differ only by id.
 */
package app.dialog2

import android.content.DialogInterface

// Button action that only lets the dialog close.
class NoOpDialogAction(id: Int) : Function1<DialogInterface, Unit> {

    private val id = id

    override fun invoke(p1: DialogInterface) {
        when (id) {
            0 -> {
            }

            else -> {

            }
        }
    }

    companion object {
        val dismissAction = NoOpDialogAction(0)
        val closeAction = NoOpDialogAction(1)
    }
}
