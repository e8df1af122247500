/*
 * Sets up a popup through one function object whose kind picks what it does. Kind 1 gives an
 * AlertDialogHelper a message and a positive button. Kind 0 is that button's listener, which only
 * casts its argument.
 */
package app.model

import android.content.DialogInterface
import app.popup.AlertDialogHelper

class PopupConfigurator(
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The button only closes the dialog.
                value as DialogInterface
            }
            else -> {
                value as AlertDialogHelper
                val alertDialogHelper: AlertDialogHelper = value
                alertDialogHelper.setMessage(2131888357)
                alertDialogHelper.setPositiveButton(2131886457, dismissListener)
            }
        }
    }

    companion object {
        val popupInit = PopupConfigurator(kind = 1)
        /**
         * This is read only when kind 1 runs, not while popupInit is built, so it is already set
         * when popupInit uses it.
         */
        val dismissListener = PopupConfigurator(kind = 0)
    }
}
