/*
 * A dialog callback that does nothing, which HomeEditLambda uses for its neutral button.
 */
package app.homeedit

import android.content.DialogInterface

object NoOpDialogLambda : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
    }
}
