package start

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import app.ui.binding.ListSettingsBinding
import app.vehicle.model.BiometricInfoEntity
import com.bumptech.glide.c_2
import hmns.global.mobile.R
import hmns.global.mobile.pages.login.LoginWebActivity
import hmns.global.mobile.pages.main.more.accountsetting.AccountSettingActivity
import hmns.global.mobile.pages.main.more.accountsetting.AccountSettingFragment
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import hmns.global.mobile.pages.vehicleselect.VehicleSelectFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logout from the account screen. */
@RunWith(RobolectricTestRunner::class)
class LogoutJobTest : AppStart() {
    @Test
    fun logoutClearsTheSession() {
        val select = open(logIn()!!) as VehicleSelectActivity
        val token = storedToken()!!
        // The account screen, from vehicle selection's profile card.
        select.supportFragmentManager.fragments.filterIsInstance<VehicleSelectFragment>().single().binding.cardKeys.performClick()
        val account = open(nextScreen()!!) as FragmentActivity
        assertEquals(AccountSettingActivity::class.java.name, account.javaClass.name)
        // The user taps the account screen's logout row (its fourth row).
        val settings = account.supportFragmentManager.fragments.filterIsInstance<AccountSettingFragment>().single()
        (settings.binding as ListSettingsBinding).updateFour.root.performClick()
        alert(app.getString(R.string.MO_CO_013_043)).press(DialogInterface.BUTTON_POSITIVE) // "Do you want to log out?"
        alert(app.getString(R.string.MO_CO_013_097)).press(DialogInterface.BUTTON_POSITIVE) // "You have been logged out."

        val login = nextScreen()
        assertEquals(LoginWebActivity::class.java.name, login?.component?.className)
        assertTrue(login!!.getBooleanExtra("isLogout", false))
        assertFalse(c_2.d)
        assertFalse(servers.api.state.accessTokens.containsKey(token))
        // The logout's side step stores the user's biometric setting off (the BiometricInfo row, read by the app's query).
        val device = settings.biometricViewModel
        val userId = device.cacheRepository.userKey().blockingGet()
        assertFalse((waitFor { device.controlRepository.loadBiometricInfo(userId).firstElement().blockingGet() } as BiometricInfoEntity).biometricOn)
        // The next launch asks for the login again.
        launch()
        assertEquals(LoginWebActivity::class.java.name, nextScreen()?.component?.className)
    }
}
