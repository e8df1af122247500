package fragmentactions

import app.account.AccountSettingAction
import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.more.accountsetting.AccountSettingFragment

/**
 * The account settings screen's sign-out popup (kind 11), as the screen builds it over itself:
 * confirming signs the user out (the login screen opens in place of every other screen),
 * cancelling only closes it.
 */
class FragmentAction(private val fragment: AccountSettingFragment, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        if (kind == 11) {
            (value as AlertDialogHelper).apply {
                setMessage(R.string.MO_CO_013_043)
                setPositiveButton(R.string.common_ok, AccountSettingAction(fragment, 12))
                setNeutralButton(R.string.common_cancel) { dialog -> dialog.dismiss() }
            }
        }
        return Unit
    }
}
