package start

import android.content.DialogInterface
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.c_2
import hmns.global.mobile.R
import hmns.global.mobile.pages.login.LoginWebActivity
import hmns.global.mobile.pages.main.more.accountsetting.AccountSettingActivity
import hmns.global.mobile.pages.main.more.accountsetting.AccountSettingFragment
import hmns.global.mobile.pages.splash.SplashActivity
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.charge.PollingPreferences
import com.lokalise.sdk.Lokalise
import com.lokalise.sdk.LokaliseCallback
import com.lokalise.sdk.LokaliseUpdateError

/** The launch, its version check and the login, each from the app's launch against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest : AppStart() {

    @Test
    fun launchRoutesAFreshInstallToLogin() {
        val splash = launch()
        assertTrue(splash is SplashActivity)
        assertEquals(LoginWebActivity::class.java.name, nextScreen()?.component?.className)
        assertTrue(splash.isFinishing)
        assertNull(storedToken())
    }

    @Test
    fun loginStoresTheTokenAndLeavesTheLoginScreen() {
        val next = logIn()
        assertEquals(VehicleSelectActivity::class.java.name, next?.component?.className)
        assertTrue(screen.isFinishing)
        val token = storedToken()
        assertNotNull(token)
        assertTrue(servers.api.state.accessTokens.containsKey(token))
        assertTrue(c_2.d)
    }

    @Test
    fun anAppBelowTheMinimumVersionGetsTheForcedUpdatePrompt() {
        servers.api.state.minSupportVersion = "9.0.0"
        val splash = launch()
        val prompt = alert()
        assertEquals(splash.getString(R.string.ServicePageInfoMsg, "9.0.0"), prompt.message())
        assertEquals(splash.getString(R.string.Service_Btn_Request), prompt.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // The app goes no further: no login behind the prompt, and its button leaves the app.
        assertNull(shadowOf(app).nextStartedActivity)
        prompt.press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun anAppBelowTheCurrentVersionIsOfferedTheUpdate() {
        servers.api.state.supportVersion = "9.0.0"
        val splash = launch()
        val prompt = alert()
        assertEquals(splash.getString(R.string.app_update_notice_message, "9.0.0"), prompt.message())
        assertEquals(splash.getString(R.string.app_common_update), prompt.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
    }

    /** The start's crash-report switch (logging is off: reports on) and the rooted-phone check of every screen. */
    @Test
    fun aRootedPhoneIsRefusedAtTheFirstScreen() {
        // A phone whose system is signed with test keys counts as rooted.
        ShadowBuild.setTags("test-keys")
        val splash = launch()
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        val popup = alert()
        assertNotNull(popup.message())
        // Its only button closes the app.
        popup.press(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(splash.isFinishing)
    }

    /**
     * With the debug menu's Lokalise SDK mode on (stored as its switch stores it), the splash asks Lokalise for
     * the translations' update first; the app sets no Lokalise up, so the update fails and the splash goes on to login.
     */
    @Test
    fun lokaliseModeAsksForTheTranslationsUpdateBeforeTheLogin() {
        PollingPreferences.getInstance(app).prefs.edit().putBoolean("KEY_SUPPORT_LOKALISE_SDK", true).commit()
        val told = ArrayList<LokaliseUpdateError>()
        val listener = object : LokaliseCallback {
            override fun onUpdated(oldBundleId: Long, newBundleId: Long) {}
            override fun onUpdateFailed(error: LokaliseUpdateError) { told.add(error) }
            override fun onUpdateNotNeeded() {}
        }
        Lokalise.addCallback(listener)
        launch()
        assertEquals(LoginWebActivity::class.java.name, nextScreen()?.component?.className)
        assertEquals(listOf(LokaliseUpdateError.NOT_INITIALIZED), told)
        Lokalise.removeCallback(listener)
    }
}
