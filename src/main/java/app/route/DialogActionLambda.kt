package app.route

import app.popup.AlertDialogHelper

/**
 * displayMode selects the behaviour; only mode 3 does anything.
 */
class DialogActionLambda(private val displayMode: Int) : (Any?) -> Unit {
    companion object {
        @JvmField val popupListener = DialogActionLambda(0)
        @JvmField val confirmListener = DialogActionLambda(1)
        @JvmField val cancelListener = DialogActionLambda(2)
        @JvmField val dismissListener = DialogActionLambda(3)
        @JvmField val actionListener = DialogActionLambda(4)
        /** A confirm button that only closes its dialog (the dialog closes itself on a click). */
        @JvmField val buttonAction = confirmListener
    }

    override fun invoke(p1: Any?) {
        when (displayMode) {
            3 -> {
                // In mode 3 the argument must be an AlertDialogHelper.
                val helper = p1 as AlertDialogHelper
                helper.setMessage(hmns.global.mobile.R.string.cpw_map_route_pop_check_duty)
                // The positive button uses cancelListener, mode 2, whose invoke does nothing.
                helper.setPositiveButton(hmns.global.mobile.R.string.cpw_common_confirm, cancelListener)
            }
            // The other modes are dialog button callbacks that do nothing.
            else -> {}
        }
    }

}
