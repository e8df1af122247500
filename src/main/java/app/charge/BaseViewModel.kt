package app.charge

import app.route.DialogActionLambda

/** Shared dialog buttons of the charge screens. */
object BaseViewModel {
    /** A confirm button that only closes its dialog (the dialog closes itself on a click). */
    @JvmField
    val buttonAction = DialogActionLambda.buttonAction
}
