/*
 * Acts on a popup value chosen by kind. Kind 1 fills in a confirmation message with an OK button
 * that runs NOOP. The other kinds only cast the value, so they throw if it is not a
 * DialogInterface.
 */
package app.ui.dialogs

import android.content.DialogInterface

import app.popup.AlertDialogHelper

class PopupItemAction(private val kind: Int) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val dp = value as DialogInterface
            }
            1 -> {
                val it = value as AlertDialogHelper
                it.setMessage(R.string.profile_email_toast_confirm)
                it.setPositiveButton(R.string.common_ok, NOOP)
            }
            else -> {
                val dp = value as DialogInterface
            }
        }
        return Unit
    }

    /**
     * Shared instances, so callers reuse one object per kind.
     */
    companion object {
        val NOOP = PopupItemAction(0)

        val SHOW_POPUP = PopupItemAction(1)

        val SHOW_OPTIONS = PopupItemAction(2)

    }
}
