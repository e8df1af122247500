package app.mainhome

import android.content.DialogInterface
import app.popup.AlertDialogHelper
import hmns.global.mobile.R

/**
 * The plain popups of the More and Status tabs and their close buttons. Given an
 * AlertDialogHelper it fills the popup (a message and an OK button); given the dialog (a button
 * press) it closes it.
 */
class PopupActionHandler private constructor(private val messageId: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (p1) {
            is AlertDialogHelper -> {
                p1.setMessage(messageId)
                p1.setPositiveButton(R.string.ok_btn) { dialog -> dialog.dismiss() }
            }
            is DialogInterface -> p1.dismiss()
        }
    }

    companion object {
        @JvmField val popupNoticeAction = PopupActionHandler(R.string.popup_notice_message)
        @JvmField val popupLinkAction = PopupActionHandler(R.string.popup_link_message)
        @JvmField val popupHelpAction = PopupActionHandler(R.string.popup_help_message)
        @JvmField val popupAgreeAction = PopupActionHandler(R.string.popup_agree_message)
        @JvmField val popupInfoAction = PopupActionHandler(R.string.popup_info_message)
        @JvmField val popupDeleteAction = PopupActionHandler(R.string.popup_delete_message)

        /** Close buttons: they only close the popup. */
        @JvmField val popupConfirmAction = PopupActionHandler(0)
        @JvmField val popupCancelAction = PopupActionHandler(0)
        @JvmField val popupBackAction = PopupActionHandler(0)
    }
}
