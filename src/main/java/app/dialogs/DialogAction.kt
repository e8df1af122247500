package app.dialogs

import androidx.fragment.app.DialogFragment

/** Run when an error popup over a dialog screen closes: dismisses that dialog ([kind] names the call site). */
class DialogAction(val kind: Int, private val dialog: DialogFragment) : () -> Unit {
    override fun invoke() {
        dialog.dismissAllowingStateLoss()
    }
}
