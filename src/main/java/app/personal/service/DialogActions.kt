/*
 * Shared dialog callbacks chosen by clazz: popupInitializer fills an AlertDialogHelper with a
 * message and a positive button that uses dismissListener.
 */
package app.personal.service

import android.content.DialogInterface

import app.popup.AlertDialogHelper

import hmns.global.mobile.R

class DialogActions(private val clazz: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (clazz) {
            0 -> {
                // This branch only casts, so an argument that is not a DialogInterface throws
                // ClassCastException.
                p1 as DialogInterface
            }

            else -> {
                p1 as AlertDialogHelper
                p1.setMessage(R.string.hands_off_before_use)
                p1.setPositiveButton(R.string.positive_common, dismissListener)
            }
        }
    }

    companion object {
        val dismissListener = DialogActions(clazz = 0)
        val popupInitializer = DialogActions(clazz = 1)
    }

}
