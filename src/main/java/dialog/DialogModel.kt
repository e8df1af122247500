package dialog

import androidx.lifecycle.C_2

/** A dialog's selectable row: [selected] follows the row view's selected state. */
interface DialogModel {
    val selected: C_2<Boolean>
}
