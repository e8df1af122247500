package app.route

import android.content.DialogInterface

/**
 * Buttons of the route edit popups that only acknowledge the message; the popup closes on any
 * button by itself.
 */
object PopupActions {
    @JvmField
    val routeEditConfirm: (DialogInterface) -> Unit = {}

    @JvmField
    val mapSelectConfirm: (DialogInterface) -> Unit = {}
}
