package app.mainhome

import android.content.DialogInterface

/** The home tab's popup buttons that only close the popup. */
object HomeDialogActions {
    @JvmField
    val cancelAction: (DialogInterface) -> Unit = { dialog -> dialog.dismiss() }
}
