package app.emergencycontact

import app.popup.AlertDialogHelper
import kotlin.jvm.internal.Lambda

/**
 * Serves as a dialog listener: the shared POPUP_LISTENER fills an AlertDialogHelper with a message
 * and a positive button, and that button's listener is the shared DISMISS_LISTENER, whose code 0
 * does nothing more.
 */
class EmergencyContactPopupAction(arity: Int, val action: Int) : Lambda<Unit>(arity), (Any?) -> Unit {

    override operator fun invoke(param: Any?) {
        when (action) {
            // Closing the dialog needs no further work
            0 -> Unit
            else -> {
                // Raw string resource ids
                val popup = param as AlertDialogHelper
                popup.setMessage(2131887629)
                popup.setPositiveButton(2131886457, DISMISS_LISTENER)
            }
        }
    }

    companion object {
        @JvmField
        val DISMISS_LISTENER = EmergencyContactPopupAction(1, 0)

        @JvmField
        val POPUP_LISTENER = EmergencyContactPopupAction(1, 1)
    }
}
