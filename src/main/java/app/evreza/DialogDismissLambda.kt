package app.evreza

import android.content.DialogInterface

/**
 * Dialog button handler that does nothing.
 */
class DialogDismissLambda(val type: Int) : Function1<DialogInterface, Any?> {

    override fun invoke(dialog: DialogInterface): Any? = Unit

    /**
     * All four instances ignore the dialog and return Unit; they differ only in type.
     */
    companion object {
        /** No-op dismiss handler (lambda #1). */
        val NO_OP_FIRST: DialogDismissLambda = DialogDismissLambda(0)

        /** No-op dismiss handler (lambda #3). */
        val NO_OP_THIRD: DialogDismissLambda = DialogDismissLambda(2)

        /** No-op dismiss handler (lambda #2). */
        val NO_OP_SECOND: DialogDismissLambda = DialogDismissLambda(1)

        /** No-op dismiss handler (lambda #4). */
        val NO_OP_FOURTH: DialogDismissLambda = DialogDismissLambda(3)
    }
}
