/*
 * Fills in an AlertDialogHelper, passed as the argument, for a page's JavaScript dialog. Its
 * buttons are wired to JsResultDialogListener, so the pending JsResult gets answered. Kind 0
 * builds an alert with one OK button, and any other kind builds a confirm with OK and cancel.
 */
package app.support.util

import android.webkit.JsResult
import app.popup.AlertDialogHelper
import hmns.global.mobile.R

class JsAlertPopupAction(
    val message: String?,
    val result: JsResult?,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (this.kind) {
            0 -> {
                (p1 as AlertDialogHelper).run {
                    // A null message is shown as an empty string.
                    setMessage(message.orEmpty())
                    setPositiveButton(
                        R.string.rename_popup_ok,
                        JsResultDialogListener(result, 0)
                    )
                }
                return Unit
            }
            else -> {
                (p1 as AlertDialogHelper).run {
                    setMessage(message.orEmpty())
                    setPositiveButton(
                        R.string.rename_popup_ok,
                        JsResultDialogListener(result, 1)
                    )
                    // Cancel sits on the neutral button. Listener kind 2 cancels the result, while
                    // kind 1 on the positive button confirms it.
                    setNeutralButton(
                        R.string.rename_popup_cancel,
                        JsResultDialogListener(result, 2)
                    )
                }
                return Unit
            }
        }
    }
}
