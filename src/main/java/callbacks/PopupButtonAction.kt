package callbacks

import android.content.DialogInterface

/** A popup button that runs the screen's action when pressed (the dialog closes itself); kind only tells the call sites apart. */
class PopupButtonAction(private val action: () -> Unit, val kind: Int) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        action()
    }
}
