/*
 * Builds a block for a_2 that dismisses the given AlertDialog, plus an overload taking the same
 * two arguments in the opposite order.
 */
package app.zalvono.callbacks

import Fa.a_2
import androidx.appcompat.app.AlertDialog

fun DismissAction(kind: Int, dialog: AlertDialog) = a_2 {
    // Every branch, the else included, calls dismiss, so kind has no effect: kind 3, kind 28 and
    // kind -1 all just close the dialog when the block runs.
    when(kind) {
        0 -> dialog.dismiss()
        1 -> dialog.dismiss()
        2 -> dialog.dismiss()
        3 -> dialog.dismiss()
        4 -> dialog.dismiss()
        5 -> dialog.dismiss()
        6 -> dialog.dismiss()
        7 -> dialog.dismiss()
        8 -> dialog.dismiss()
        9 -> dialog.dismiss()
        10 -> dialog.dismiss()
        11 -> dialog.dismiss()
        12 -> dialog.dismiss()
        13 -> dialog.dismiss()
        14 -> dialog.dismiss()
        15 -> dialog.dismiss()
        16 -> dialog.dismiss()
        17 -> dialog.dismiss()
        18 -> dialog.dismiss()
        19 -> dialog.dismiss()
        20 -> dialog.dismiss()
        21 -> dialog.dismiss()
        22 -> dialog.dismiss()
        23 -> dialog.dismiss()
        24 -> dialog.dismiss()
        25 -> dialog.dismiss()
        26 -> dialog.dismiss()
        27 -> dialog.dismiss()
        28 -> dialog.dismiss()
        else -> dialog.dismiss()
    }
}

/** The same with the dialog first, as some callers write it. */
fun DismissAction(dialog: AlertDialog, kind: Int) = DismissAction(kind, dialog)
