/*
 * Bundles nine callbacks into one class, and the variant given at construction picks what each one
 * does. Variants 0, 1, 2 and 4 to 7 ignore their argument. Variant 3 logs a throwable. Any other
 * variant, such as 8, fills in an AlertDialogHelper.
 */
package app.charge

import app.AppUtils
import app.popup.AlertDialogHelper

class DialogActionHandler(private val variant: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (this.variant) {
            0 -> {
            }
            1 -> {
            }
            2 -> {
            }
            3 -> {
                // The nullable cast lets a null argument through to the logger instead of
                // throwing.
                val tr = param as Throwable?
                AppUtils.logInfoException("Permission check failed.", tr)
            }
            4 -> {
            }
            5 -> {
            }
            6 -> {
            }
            7 -> {
            }
            else -> {
                // This cast is non-nullable, so a null or non-helper argument throws here.
                val helper = param as AlertDialogHelper
                helper.setMessage(2131886822)
                // HANDLER_7 does nothing when the button is pressed.
                helper.setPositiveButton(2131886457, HANDLER_7)
            }
        }
    }

    companion object {
        /**
         * One shared instance per variant. Only HANDLER_8 reaches the else branch.
         */
        val HANDLER_0 = DialogActionHandler(0)
        val HANDLER_1 = DialogActionHandler(1)
        val HANDLER_2 = DialogActionHandler(2)
        val HANDLER_3 = DialogActionHandler(3)
        val HANDLER_4 = DialogActionHandler(4)
        val HANDLER_5 = DialogActionHandler(5)
        val HANDLER_6 = DialogActionHandler(6)
        val HANDLER_7 = DialogActionHandler(7)
        val HANDLER_8 = DialogActionHandler(8)

        /** A button action that does nothing more than the dialog's own dismiss (the popups' OK and close buttons). */
        @JvmField
        val INSTANCE = HANDLER_0
        val closeClick = HANDLER_1
    }
}
