/*
 * Holds shared dialog callbacks chosen by kind. Kinds 0, 1, 3 to 7 and 9 take the pressed button's
 * DialogInterface and do nothing else. Kinds 2 and 8, and any kind outside 0 to 9, fill an
 * AlertDialogHelper with a message and an OK button. The companion holds one instance for each
 * kind from 0 to 10, and the dialog-building kinds attach other companion instances to their OK
 * buttons.
 */
package app.poi

import android.content.DialogInterface
import app.popup.AlertDialogHelper
import kotlin.jvm.internal.Lambda

class PopupActionLambda(arity: Int, private val kind: Int) : Lambda<Unit>(arity), (Any?) -> Unit {
    /**
     * Each constant's behaviour comes from its second constructor argument, not its name. For
     * example, DISMISS_GROUP is kind 2, which builds a dialog instead of dismissing one.
     */
    companion object {
        val DISMISS_DEFAULT = PopupActionLambda(1, 0)
        val SHOW_DEFAULT_OPTION = PopupActionLambda(1, 1)
        val DISMISS_GROUP = PopupActionLambda(1, 2)
        val DISMISS_THIRD = PopupActionLambda(1, 3)
        val DISMISS_FOURTH = PopupActionLambda(1, 4)
        val DISMISS_FIFTH = PopupActionLambda(1, 5)
        val DISMISS_SIXTH = PopupActionLambda(1, 6)
        val DISMISS_SEVENTH = PopupActionLambda(1, 7)
        val DISMISS_EIGHTH = PopupActionLambda(1, 8)
        val DISMISS_NINTH = PopupActionLambda(1, 9)
        val DISMISS_TENTH = PopupActionLambda(1, 10)
    }

    override fun invoke(p1: Any?) {
        // If the argument is not of the type a branch casts to, that branch throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val dismisser = p1 as DialogInterface
                return
            }
            1 -> {
                val dismisser = p1 as DialogInterface
                return
            }
            2 -> {
                val helper = p1 as AlertDialogHelper
                helper.setMessage(R.string.msg_socar_no_show_card)
                // The OK button gets the kind 1 instance, which only casts its argument.
                helper.setPositiveButton(R.string.name_ok, SHOW_DEFAULT_OPTION)
                return
            }
            3 -> {
                val dismisser = p1 as DialogInterface
                return
            }
            4 -> {
                val dismisser = p1 as DialogInterface
                return
            }
            5 -> {
                val dismisser = p1 as DialogInterface
                return
            }
            6 -> {
                val dismisser = p1 as DialogInterface
                return
            }
            7 -> {
                val dismisser = p1 as DialogInterface
                return
            }
            8 -> {
                val helper = p1 as AlertDialogHelper
                helper.setMessage(R.string.msg_beyond_charge_destination)
                // The OK button gets the kind 7 instance, which only casts its argument.
                helper.setPositiveButton(R.string.name_ok, DISMISS_SEVENTH)
                return
            }
            9 -> {
                val dismisser = p1 as DialogInterface
                return
            }
            else -> {
                val helper = p1 as AlertDialogHelper
                helper.setMessage(R.string.msg_beyond_charge_destination)
                helper.setPositiveButton(R.string.name_ok, DISMISS_NINTH)
                return
            }
        }
    }
}
