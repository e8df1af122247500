/*
 * Acts as a one-argument callback whose effect depends on the code it holds. Three codes fill an
 * AlertDialogHelper with a message and an OK button, and the other codes ignore their argument.
 * The companion keeps one shared instance per code from 0 to 12, and the popup builders attach its
 * no-op instances as button actions.
 */
package debug

import hmns.global.mobile.R
import app.popup.AlertDialogHelper

// Values 8, 10 and 12 build the debug info popups; the other values are button callbacks that do nothing.
class DebugPopupAction(val value: Int) : (Any) -> Unit
{
    // The argument is cast only for codes 8, 10 and 12, so the other codes accept a value of any
    // type without failing.
    override fun invoke(argument: Any)
    {
        when (value)
        {
            8 -> {
                val popup = argument as AlertDialogHelper
                // The message, written in Korean, says that the log has been deleted.
                popup.setMessage("로그가 삭제 되었습니다.")
                // logDeletedPopup holds code 7, which does nothing, so pressing OK runs no extra
                // action; codes 10 and 12 attach the no-op codes 11 and 9 in the same way.
                popup.setPositiveButton(R.string.dev_action_ok, logDeletedPopup)
            }
            10 -> {
                val popup = argument as AlertDialogHelper
                popup.setMessage("This vehicle is not EV5. \n Change EV5 vehicle and Retry.")
                popup.setPositiveButton(R.string.dialog_ok, evNotSupportedPopup)
            }
            12 -> {
                val popup = argument as AlertDialogHelper
                popup.setMessage("Can't available API type\nEx) mqtt : 'null', ev5: 'EV5' or 'ev5'")
                popup.setPositiveButton(R.string.dialog_ok, apiTypePopup)
            }
        }
    }

    // The names do not follow the codes: dismissEighth holds 8, which builds the log-deleted
    // popup, while logDeletedPopup holds 7, which does nothing, so choose instances by the code
    // they hold.
    companion object {
        val dismissFirst: DebugPopupAction = DebugPopupAction(0)
        val dismissSecond: DebugPopupAction = DebugPopupAction(1)
        val dismissThird: DebugPopupAction = DebugPopupAction(2)
        val dismissFourth: DebugPopupAction = DebugPopupAction(3)
        val dismissFifth: DebugPopupAction = DebugPopupAction(4)
        val dismissSixth: DebugPopupAction = DebugPopupAction(5)
        val dismissSeventh: DebugPopupAction = DebugPopupAction(6)
        val logDeletedPopup: DebugPopupAction = DebugPopupAction(7)
        val dismissEighth: DebugPopupAction = DebugPopupAction(8)
        val evNotSupportedPopup: DebugPopupAction = DebugPopupAction(9)
        val dismissNinth: DebugPopupAction = DebugPopupAction(10)
        val apiTypePopup: DebugPopupAction = DebugPopupAction(11)
        val dismissTenth: DebugPopupAction = DebugPopupAction(12)
    }
}
