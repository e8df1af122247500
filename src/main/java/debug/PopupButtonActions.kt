package debug

import android.content.DialogInterface

/**
 * Buttons of the debug screen's popups that only acknowledge or cancel; the popup closes on any
 * button by itself.
 */
object PopupButtonActions {
    @JvmField
    val firstErrorOk: (DialogInterface) -> Unit = {}

    @JvmField
    val secondErrorOk: (DialogInterface) -> Unit = {}

    @JvmField
    val servicesOk: (DialogInterface) -> Unit = {}

    @JvmField
    val networkLogCancel: (DialogInterface) -> Unit = {}

    @JvmField
    val mapLogCancel: (DialogInterface) -> Unit = {}
}
