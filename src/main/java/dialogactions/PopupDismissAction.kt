package dialogactions

import android.content.DialogInterface

/** A dialog button that only closes its dialog (the dialog closes itself on a click). */
class PopupDismissAction private constructor() : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
    }

    companion object {
        @JvmField
        val INSTANCE = PopupDismissAction()
    }
}
