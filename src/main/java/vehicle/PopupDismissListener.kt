package vehicle

import android.content.DialogInterface

/** A popup button that only closes the popup. */
class PopupDismissListener private constructor() : (DialogInterface) -> Any? {
    override fun invoke(dialog: DialogInterface): Any? {
        dialog.dismiss()
        return null
    }

    companion object {
        @JvmField
        val instance = PopupDismissListener()
    }
}
