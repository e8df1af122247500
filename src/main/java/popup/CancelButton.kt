package popup

import android.content.DialogInterface

/** A dialog's Cancel button: it closes the dialog. */
class CancelButton : (DialogInterface) -> Any? {
    override fun invoke(dialog: DialogInterface): Any? {
        dialog.dismiss()
        return Unit
    }
}
