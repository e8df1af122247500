package externalservice

import android.content.DialogInterface

/**
 * Dialog button callback that does nothing.
 */
object EmptyDialogListener : (DialogInterface) -> Unit {
    /**
     * One shared instance serves every button that needs no action.
     */
    override fun invoke(dialog: DialogInterface) {}
}
