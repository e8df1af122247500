/*
 * A dialog callback object that ignores the dialog it is given and returns Unit.
 */
package app.dialog

import android.content.DialogInterface

object DialogDismissAction : (DialogInterface) -> Any {
    override fun invoke(it: DialogInterface): Any = Unit
}
