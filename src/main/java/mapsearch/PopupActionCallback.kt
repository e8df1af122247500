/*
 * Provides shared dialog callbacks chosen by index. Only indexes 2 and 6 do work: they fill an
 * AlertDialogHelper with the unknown-error message and an OK button. Index 2 wires that button to
 * SHOW_RETRY and index 6 wires it to SHOW_CONFIRM. Every other index only casts its argument.
 */
package mapsearch

import android.content.DialogInterface
import app.popup.AlertDialogHelper
import hmns.global.mobile.R

// The first argument is the function's arity; it is not used here.
class PopupActionCallback(arity: Int, private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (index) {
            // The casts do nothing further, but an argument of another type throws
            // ClassCastException.
            0 -> (it as DialogInterface)
            1 -> (it as DialogInterface)
            2 -> (it as AlertDialogHelper).apply {
                setMessage(R.string.error_type_unknown)
                setPositiveButton(R.string.all_label_ok, SHOW_RETRY)
            }

            3 -> it as Throwable
            4 -> it as Throwable
            5 -> it as DialogInterface
            6 -> (it as AlertDialogHelper).apply {
                setMessage(R.string.error_type_unknown)
                setPositiveButton(R.string.all_label_ok, SHOW_CONFIRM)
            }

            7 -> it as Throwable
            else -> it as Throwable
        }
    }

    /**
     * The presets use indexes 0 to 8 in declaration order. Behaviour depends only on the index, so
     * SHOW_ERROR (2) and SHOW_CANCEL (6) are the only presets that configure a dialog, whatever
     * the names suggest.
     */
    companion object {
        @JvmField
        val DISMISS = PopupActionCallback(1, 0)

        @JvmField
        val SHOW_RETRY = PopupActionCallback(1, 1)

        @JvmField
        val SHOW_ERROR = PopupActionCallback(1, 2)

        @JvmField
        val SHOW_WARNING = PopupActionCallback(1, 3)

        @JvmField
        val SHOW_INFO = PopupActionCallback(1, 4)

        @JvmField
        val SHOW_CONFIRM = PopupActionCallback(1, 5)

        @JvmField
        val SHOW_CANCEL = PopupActionCallback(1, 6)

        @JvmField
        val SHOW_DONE = PopupActionCallback(1, 7)

        @JvmField
        val SHOW_LAST = PopupActionCallback(1, 8)
    }
}
