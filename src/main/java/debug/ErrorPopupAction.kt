/*
 * Fills an alert dialog helper with the message that h_2.h builds from the activity and the error,
 * plus an OK button. Id 0 binds that button to firstErrorOk and any other id to secondErrorOk. The
 * argument is cast before the branch, so it must always be an AlertDialogHelper.
 */
package debug

import hmns.global.mobile.R
import hmns.global.mobile.pages.debug.DebugActivity
import app.popup.AlertDialogHelper
import kotlin.jvm.internal.Lambda

class ErrorPopupAction(val activity: DebugActivity, val error: Throwable, val id: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val alertDialogHelper = o as AlertDialogHelper
        return when (id) {
            0 -> {
                alertDialogHelper.setMessage(android.support.v4.media.session.h_2.h(activity, error))
                alertDialogHelper.setPositiveButton(R.string.text_alert_btn_ok, PopupButtonActions.firstErrorOk)
                Unit
            }
            else -> {
                alertDialogHelper.setMessage(android.support.v4.media.session.h_2.h(activity, error))
                alertDialogHelper.setPositiveButton(R.string.text_alert_btn_ok, PopupButtonActions.secondErrorOk)
                Unit
            }
        }
    }
}
