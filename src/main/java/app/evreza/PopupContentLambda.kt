package app.evreza

import app.popup.AlertDialogHelper
import hmns.global.mobile.pages.main.more.evreza.EvreZaHelpDialog

/**
 * Fills a popup shown from [EvreZaHelpDialog] with a message built from [data] and its buttons.
 */
class PopupContentLambda(val dialog: EvreZaHelpDialog, val data: String, val type: Int) :
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // p1 must be an AlertDialogHelper, or the cast throws.
        val builder = p1 as AlertDialogHelper
        // Type 0 shows a confirm button only. Any other type adds resend, handled by
        // EvreZaHelpLambda type 7, and a cancel button.
        when (type) {
            0 -> {
                val message = dialog.getString(R.string.dk_manage_dialog_return1, data)
                builder.setMessage(message)
                builder.setPositiveButton(R.string.popup_confirm, DialogDismissLambda.NO_OP_SECOND)
            }
            else -> {
                val message = dialog.getString(R.string.dk_manage_dialog_return2, data)
                builder.setMessage(message)
                builder.setPositiveButton(R.string.digital_key_button_resend, EvreZaHelpLambda(dialog, 7))
                builder.setNeutralButton(R.string.popup_cancel, DialogDismissLambda.NO_OP_FOURTH)
            }
        }
        return Unit
    }
}
