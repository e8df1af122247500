/*
 * Handles the result of a password dialog: a true result opens the setting page through the
 * dialog, a false one starts AppSettingActivity with no params, and PasswordErrorHandler sends any
 * error to the setting page.
 */
package app.callback2

import hmns.global.mobile.pages.main.more.appsetting.AppSettingActivity
import hmns.global.mobile.pages.password.PasswordDialogFragment
import app.support.util.startActivityWithParams

class PasswordResultHandler(private val dialog: PasswordDialogFragment) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        if (isSuccess(result)) {
            PasswordDialogFragment.openSettingPage(dialog)
        } else {
            // The screen is started with an empty parameter array.
            val args = arrayOf<Pair<String, Any?>>()
            startActivityWithParams(
                context = dialog.requireActivity(),
                cls = AppSettingActivity::class.java,
                params = args
            )
        }
    }

    /**
     * The result must be a non-null Boolean, or the cast throws.
     */
    private fun isSuccess(result: Any?) = result as Boolean
}

class PasswordErrorHandler(private val dialog: PasswordDialogFragment) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        PasswordDialogFragment.openSettingPage(dialog)
    }
}
