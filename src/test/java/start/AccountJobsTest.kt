package start

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.binding.CalculatorKeypadBinding
import app.ui.binding.ListSettingsBinding
import hmns.global.mobile.R
import hmns.global.mobile.pages.password.PasswordChangeDialogFragment
import hmns.global.mobile.pages.main.more.accountsetting.AccountSettingActivity
import hmns.global.mobile.pages.main.more.accountsetting.AccountSettingFragment
import hmns.global.mobile.pages.main.more.accountsetting.ChangeAccountPasswordActivity
import hmns.global.mobile.pages.main.more.accountsetting.ChangeAccountPasswordFragment
import bindings.FormBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs B3, B7 (and B4): the account screen and its PIN and password changes. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : AppStart() {
    private fun accountScreen(): AccountSettingFragment {
        logIn()
        val account = open(Intent(app, AccountSettingActivity::class.java)) as FragmentActivity
        return account.supportFragmentManager.fragments.filterIsInstance<AccountSettingFragment>().single()
    }

    /** B3: the account screen shows the server's profile: the name as its title, the login id under it. */
    @Test
    fun accountScreenShowsTheProfile() {
        val binding = accountScreen().binding as ListSettingsBinding
        assertEquals("Test Driver", waitFor { binding.titleText.text?.toString()?.takeIf { it.isNotEmpty() } })
        assertEquals("driver@example.com", binding.profileTextView.text.toString())
    }
}
