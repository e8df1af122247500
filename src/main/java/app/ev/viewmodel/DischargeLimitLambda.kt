/*
 * Callbacks for the discharge limitation screen: kind 0 fills in an alert dialog, while kind 1 and
 * every other kind hand off to the fragment's charge or discharge limit handler.
 */
package app.ev.viewmodel

import app.popup.AlertDialogHelper
import hmns.global.R
import hmns.global.ui.pages.evservice.UxV2LDischargeLimitationFragment
import kotlin.jvm.internal.Lambda

class DischargeLimitLambda(val fragment: UxV2LDischargeLimitationFragment, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val dialogHelper = (o as AlertDialogHelper)
                // limitLevel must already hold a value, or the !! assertion throws before the
                // dialog is set up.
                val code = fragment.getViewModel().limitLevel.value!!
                dialogHelper.setMessage(code.code)
                // The close button reuses the shared DISMISS_ACTION instance.
                dialogHelper.setPositiveButton(R.string.g_close_pop_btn, DialogActionLambda.DISMISS_ACTION)
            }

            1 -> fragment.onChargeLimitChanged()
            else -> fragment.onDischargeLimitChanged()
        }
    }
}
