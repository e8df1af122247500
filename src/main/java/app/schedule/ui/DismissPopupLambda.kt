/*
 * Supplies six shared callbacks that set up and answer notice dialogs, with the step picked by an
 * index fixed at construction. Indices 1, 3 and 5 receive an AlertDialogHelper. Each gives it the
 * same message and positive-button label and makes the positive button run the instance whose
 * index is one lower. Indices 0, 2 and 4 receive the clicked DialogInterface and do nothing beyond
 * the cast.
 */
package app.schedule.ui

import android.content.DialogInterface
import app.popup.AlertDialogHelper

internal class DismissPopupLambda(private val alarmPolicy: Int) :
    (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        // The argument type must match the index: a DialogInterface for 0, 2 and 4, and an
        // AlertDialogHelper otherwise, or the cast throws ClassCastException. Index 5, and any
        // value above 4, takes the else branch.
        when (this.alarmPolicy) {
            0 -> {
                val dialogInterface: DialogInterface = obj as DialogInterface
            }

            1 -> {
                val alertDialogHelper: AlertDialogHelper = obj as AlertDialogHelper
                alertDialogHelper.setMessage(2131888212)
                alertDialogHelper.setPositiveButton(2131886457, firstPopup)
            }

            2 -> {
                val dialogInterface2: DialogInterface = obj as DialogInterface
            }

            3 -> {
                val alertDialogHelper2: AlertDialogHelper = obj as AlertDialogHelper
                alertDialogHelper2.setMessage(2131888212)
                alertDialogHelper2.setPositiveButton(2131886457, thirdPopup)
            }

            4 -> {
                val dialogInterface3: DialogInterface = obj as DialogInterface
            }

            else -> {
                val alertDialogHelper3: AlertDialogHelper = obj as AlertDialogHelper
                alertDialogHelper3.setMessage(2131888212)
                alertDialogHelper3.setPositiveButton(2131886457, fifthPopup)
            }
        }
    }

    /**
     * Only these six instances are created here, and each holds nothing but its immutable index,
     * so one instance per index can be shared by every dialog.
     */
    companion object {
        val firstPopup: DismissPopupLambda = DismissPopupLambda(0)
        val secondPopup: DismissPopupLambda = DismissPopupLambda(1)
        val thirdPopup: DismissPopupLambda = DismissPopupLambda(2)
        val fourthPopup: DismissPopupLambda = DismissPopupLambda(3)
        val fifthPopup: DismissPopupLambda = DismissPopupLambda(4)
        val sixthPopup: DismissPopupLambda = DismissPopupLambda(5)

        // The schedule screens name the three notice popups by where they show them.
        val EV_CHARGE_NOTICE: DismissPopupLambda get() = secondPopup
        val EV_CLIMATE_NOTICE: DismissPopupLambda get() = fourthPopup
        val PHEV_CHARGE_NOTICE: DismissPopupLambda get() = sixthPopup
    }
}
