/*
 * Stateless dialog callbacks shared through four companion instances, where the type only chooses
 * between a cast-only button handler and setting up the edit-text notice popup.
 */
package app.map.favorite

import android.content.DialogInterface
import app.popup.AlertDialogHelper
import hmns.global.R

/**
 * Types 0 to 2 are dialog button handlers that do nothing; type 3 configures
 * the edit text notice popup.
 */
class PopupButtonAction(private val type: Int) :
    Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        when (type) {
            0, 1, 2 -> {
                value as DialogInterface
            }
            else -> {
                value as AlertDialogHelper
                value.setMessage(R.string.popup_edit_text)
                value.setPositiveButton(R.string.confirm, CONFIRM_LISTENER)
            }
        }
    }

    companion object {
        val DISMISS_LISTENER = PopupButtonAction(0)
        val CANCEL_LISTENER = PopupButtonAction(1)
        val CONFIRM_LISTENER = PopupButtonAction(2)
        /**
         * DELETE_LISTENER is type 3, so invoking it configures a popup with the edit-text message
         * rather than handling a press.
         */
        val DELETE_LISTENER = PopupButtonAction(3)
    }
}
