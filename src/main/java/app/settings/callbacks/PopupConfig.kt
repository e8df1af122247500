/*
 * Shared popup callbacks picked by caseIndex 0 to 10. Indexes 2, 4, 6 and 8 each set a message on
 * an AlertDialogHelper and a Continue button whose listener is the odd instance one below. Every
 * index the when does not list, 10 included, does the same with POPUP_ACTION_9 as the listener.
 * Those odd instances, like index 0, do nothing when invoked. Indexes 4 and 8 show the same
 * message but hand over different listeners.
 */
package app.settings.callbacks

import app.popup.AlertDialogHelper

class PopupConfig(val caseIndex: Int) : Function1<Any?, Unit> {

    companion object {
        /**
         * Instances are reused, so many popups may share one; each holds only its caseIndex.
         */
        val DISMISS_LISTENER_0 = PopupConfig(0)
        val POPUP_ACTION_1 = PopupConfig(1)
        val POPUP_ACTION_2 = PopupConfig(2)
        val POPUP_ACTION_3 = PopupConfig(3)
        val POPUP_ACTION_4 = PopupConfig(4)
        val POPUP_ACTION_5 = PopupConfig(5)
        val POPUP_ACTION_6 = PopupConfig(6)
        val POPUP_ACTION_7 = PopupConfig(7)
        val POPUP_ACTION_8 = PopupConfig(8)
        val POPUP_ACTION_9 = PopupConfig(9)
        val POPUP_ACTION_10 = PopupConfig(10)
    }

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> { }
            1 -> { }
            2 -> {
                val builder = value as AlertDialogHelper
                builder.setMessage(R.string.append_fcm_selector_hint)
                builder.setPositiveButton(R.string.text_continue, POPUP_ACTION_1)
            }
            3 -> { }
            4 -> {
                val builder = value as AlertDialogHelper
                builder.setMessage(R.string.append_fcm_selector_sns)
                builder.setPositiveButton(R.string.text_continue, POPUP_ACTION_3)
            }
            5 -> { }
            6 -> {
                val builder = value as AlertDialogHelper
                builder.setMessage(R.string.append_fcm_selector_sendbird)
                builder.setPositiveButton(R.string.text_continue, POPUP_ACTION_5)
            }
            7 -> { }
            8 -> {
                val builder = value as AlertDialogHelper
                builder.setMessage(R.string.append_fcm_selector_sns)
                builder.setPositiveButton(R.string.text_continue, POPUP_ACTION_7)
            }
            9 -> { }
            else -> {
                val builder = value as AlertDialogHelper
                builder.setMessage(R.string.append_fcm_selector_voip)
                builder.setPositiveButton(R.string.text_continue, POPUP_ACTION_9)
            }
        }
    }
    
}
