/*
 * Dialog button callbacks whose two kinds both return without touching the dialog; the companion
 * keeps one shared instance of each for reuse.
 */
package app.ev.viewmodel

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda

class DialogActionLambda(val kind: Int) : Lambda<Unit>(1), Function1<DialogInterface, Unit> {
    override fun invoke(di: DialogInterface) {
        when (kind) {
            0 -> {
            }

            else -> { // DISMISS_ACTION
            }
        }
    }

    companion object {
        val CLOSE_ACTION: DialogActionLambda = DialogActionLambda(0)
        val DISMISS_ACTION: DialogActionLambda = DialogActionLambda(1)
    }
}
