package app.support.util

import android.content.DialogInterface

/** Popup buttons shared by the vehicle screens; cancel only closes the popup (it closes on any button). */
object SharedCallbacks {
    @JvmField
    val cancelAction: (DialogInterface) -> Unit = {}
}
