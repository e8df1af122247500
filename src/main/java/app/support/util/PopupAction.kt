/*
 * Either configures an alert popup or serves as its button handler, depending on an integer type.
 * Types 5, 7, 9, 14, 19, 20 and any unlisted number set a message and a positive button on an
 * AlertDialogHelper. The listed handler types only cast the DialogInterface they receive. Every
 * configured popup's positive button is a shared companion instance from that handler group, so
 * the button adds no action of its own.
 */
package app.support.util

import android.content.DialogInterface
import app.popup.AlertDialogHelper

class PopupAction(val type: Int) : (Any) -> Unit {
    override fun invoke(helper: Any) {
        when (type) {
            // These types take a DialogInterface and do nothing past the cast, which makes them
            // button handlers with no action of their own.
            0, 1, 2, 3, 4, 6, 8, 10, 11, 12, 13, 15,16,17 ->  helper as DialogInterface
            5 -> {
              helper as AlertDialogHelper
               helper.setMessage(R.string.unified_SecureOnlyMsg)
               helper.setPositiveButton(R.string.api_popup_ok_btn, ACTION_4)
            }
            7 -> {
                helper as AlertDialogHelper
                helper.setMessage(R.string.reservation_failed_passive)
                helper.setPositiveButton(R.string.api_popup_ok_btn, ACTION_6)
            }
            9 -> {
                helper as AlertDialogHelper
                helper.setMessage(R.string.miscellaneous_restore_original_settings)
                helper.setPositiveButton(R.string.common_ok, ACTION_8)
            }
            14 -> {
                helper as AlertDialogHelper
                helper.setMessage(R.string.miscellaneous_restore_original_settings_ec)
                helper.setPositiveButton(R.string.common_ok, ACTION_13)
            }
            // The nickname checks: an empty nickname (19) and one with characters it refuses (20).
            19, 20 -> {
                helper as AlertDialogHelper
                helper.setMessage(if (type == 19) R.string.vehicle_nickname_empty_msg else R.string.vehicle_nickname_invalid_msg)
                helper.setPositiveButton(R.string.api_popup_ok_btn, ACTION_17)
            }
            else -> {
                helper as AlertDialogHelper
                helper.setMessage(R.string.unified_ServiceErrorMsg)
                helper.setPositiveButton(R.string.api_popup_ok_btn, ACTION_17)
            }
        }
    }

    /**
     * Shared instances: ACTION_n is built with type n, and the two nickname popups use types 19
     * and 20, so each instance behaves as the branch for its number.
     */
    companion object {
        val ACTION_0 = PopupAction(0)
        val ACTION_1 = PopupAction(1)
        val ACTION_2 = PopupAction(2)
        val ACTION_3 = PopupAction(3)
        val ACTION_4 = PopupAction(4)
        val ACTION_5 = PopupAction(5)
        val ACTION_6 = PopupAction(6)
        val ACTION_7 = PopupAction(7)
        val ACTION_8 = PopupAction(8)
        val ACTION_9 = PopupAction(9)
        val ACTION_10 = PopupAction(10)
        val ACTION_11 = PopupAction(11)
        val ACTION_12 = PopupAction(12)
        val ACTION_13 = PopupAction(13)
        val ACTION_14 = PopupAction(14)
        val ACTION_15 = PopupAction(15)
        val ACTION_16 = PopupAction(16)
        val ACTION_17 = PopupAction(17)
        val ACTION_18 = PopupAction(18)

        /** The nickname edit screen's popups. */
        val emptyNickName = PopupAction(19)
        val invalidNickName = PopupAction(20)
    }
}
