package app.mainhome

import android.content.DialogInterface

/** The close buttons of the status popups: each only closes its popup. */
object ControlCommand {
    @JvmField
    val closeOnNegative: (DialogInterface) -> Any? = { dialog -> dialog.dismiss() }

    @JvmField
    val closeOnNeutral: (DialogInterface) -> Any? = { dialog -> dialog.dismiss() }
}
