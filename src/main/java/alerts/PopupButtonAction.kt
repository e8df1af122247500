/*
 * A button callback that does nothing but cast its argument to DialogInterface, kept as shared
 * instances that the alert popup handlers pass as cancel and close buttons. A null or non-dialog
 * argument makes the cast throw; otherwise a click runs no code here.
 */
package alerts

import android.content.DialogInterface

class PopupButtonAction(
    val value: Int
) : (Any?) -> Unit {

    override fun invoke(dialogParam: Any?) {
        dialogParam as DialogInterface
    }

    companion object {
        /**
         * The popup handlers in this package pass ACTION_0 to ACTION_5 as their cancel and close
         * buttons; the geo-fence edit popups use 0 and 1.
         */
        @JvmField
        val ACTION_0 = PopupButtonAction(0)
        @JvmField
        val ACTION_1 = PopupButtonAction(1)
        @JvmField
        val ACTION_2 = PopupButtonAction(2)
        @JvmField
        val ACTION_3 = PopupButtonAction(3)
        @JvmField
        val ACTION_4 = PopupButtonAction(4)
        @JvmField
        val ACTION_5 = PopupButtonAction(5)
        @JvmField
        val ACTION_6 = PopupButtonAction(6)
        @JvmField
        val ACTION_7 = PopupButtonAction(7)
        @JvmField
        val ACTION_8 = PopupButtonAction(8)
        @JvmField
        val ACTION_9 = PopupButtonAction(9)
        @JvmField
        val ACTION_10 = PopupButtonAction(10)
        @JvmField
        val ACTION_11 = PopupButtonAction(11)

        // The instances the alert popups name by their use (each only closes its popup).
        @JvmField
        val TEXT_LENGTH_OK = PopupButtonAction(12)
        @JvmField
        val EDIT_DELETE_CANCEL = PopupButtonAction(13)
        @JvmField
        val TIME_FENCE_DELETE_CANCEL = PopupButtonAction(14)
        @JvmField
        val TIME_FENCE_REQUEST_CANCEL = PopupButtonAction(15)
        @JvmField
        val TIME_FENCE_UNAVAILABLE_CANCEL = PopupButtonAction(16)
        @JvmField
        val VALET_DELETE_CANCEL = PopupButtonAction(17)
    }
}
