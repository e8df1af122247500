package start

import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.emergency.viewmodel.DistanceUnit
import app.lambda.MarketingCloudInitializer
import app.preference.PreferenceHelper
import app.support.util.CommonUtils
import app.text.DateTimeFormats
import binding.AppSettingBindingImpl
import hmns.global.mobile.pages.main.more.appsetting.AppSettingActivity
import hmns.global.mobile.pages.main.more.appsetting.AppSettingFragment
import hmns.global.mobile.pages.main.more.appsetting.hoursystem.HourSystemSettingActivity
import hmns.global.mobile.pages.main.more.appsetting.language.LanguageSettingActivity
import hmns.global.mobile.pages.main.more.appsetting.unit.UnitSettingActivity
import hmns.global.mobile.pages.main.more.appsetting.notification.ChargeNotificationSettingActivity
import hmns.global.mobile.pages.main.more.appsetting.notification.GalmeRenSettingActivity
import hmns.global.mobile.pages.main.more.appsetting.notification.NotificationSettingActivity
import hmns.global.ui.pages.hoursystem.UxHourSystemSettingFragment
import hmns.global.mobile.special.salesforce.AdvertisingActivity
import hmns.global.mobile.special.salesforce.ConsentActivity
import hmns.global.mobile.special.salesforce.ConsentAdvertisingActivity
import hmns.global.mobile.pages.vehicleselect.VehicleAddActivity
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import hmns.global.mobile.pages.vehicleselect.VehicleSelectFragment
import app.settings.AppSettings
import app.viewmodel6.VehicleViewModel2
import app.ui.binding.VehicleSelectBinding
import org.robolectric.Robolectric
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app settings (and the notification settings' way in), opened as the More tab's row opens them, after the login on the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : AppStart() {

    private val prefs get() = PreferenceHelper.from(app).appSetting().backing as SharedPreferences

    /** The More tab's App setting row (MainMoreFragment: AlertListEvent.AppSetting). */
    private fun openHub(): AppSettingBindingImpl {
        open(CommonUtils.buildIntent(app, AppSettingActivity::class.java, arrayOf()))
        return (fragment() as AppSettingFragment).binding as AppSettingBindingImpl
    }

    private fun fragment() = (screen as FragmentActivity).supportFragmentManager.fragments.first()

    /** The screen a hub row opens, opened. */
    private fun follow(activity: Class<*>): FragmentActivity {
        val next = nextScreen()
        assertEquals(activity.name, next?.component?.className)
        return open(next!!) as FragmentActivity
    }

    /** The row of the language list (opened from the hub's language row) that shows [name]. */
    private fun languageRow(name: String): View {
        val list = find(follow(LanguageSettingActivity::class.java).window.decorView, RecyclerView::class.java)!!
        return waitFor {
            list.measure(exactly(1080), exactly(4000))
            list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text(find(it, TextView::class.java)!!) == name }
        }!!
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /** The clock and the app's locales are the process's: back to the defaults for the next test. */
    @After
    fun settingsBack() {
        DateTimeFormats.hourFormat.setValue(1)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    private fun text(view: View) = (view as TextView).text.toString()

    private fun <V : View> all(view: View, type: Class<V>): List<V> =
        if (type.isInstance(view)) listOf(type.cast(view))
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), type) } } ?: emptyList()

    @Test
    fun theHubStoresTheSoundHapticAndWatchSwitches() {
        logIn()
        val hub = openHub()
        // Unset switches read as on.
        assertTrue(hub.fourthRowContent.switchView.isChecked)
        hub.fourthRowContent.switchView.performClick()
        hub.fifthRowContent.switchView.performClick()
        hub.thirdRowContent.switchView.performClick()
        // Switching the watch link off asks the watch side to unlink, behind a popup.
        alert()
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "sendSmartWatchLinkOff" })
        assertFalse(prefs.getBoolean("sound_effect", true))
        assertFalse(prefs.getBoolean("haptic_effect", true))
        assertFalse(prefs.getBoolean("smart_watch", true))
        assertFalse(openHub().fifthRowContent.switchView.isChecked)
    }

    @Test
    fun theLanguageRowChangesTheLanguageOnTheServerAndThePhone() {
        logIn()
        openHub().eighthRowContent.container.performClick()
        languageRow("Deutsch").performClick()
        val stored = waitFor { servers.api.state.settings.entries.firstOrNull { it.key.endsWith("/language") }?.value }
        assertTrue(stored.toString(), stored.toString().contains("\"de\""))
        waitFor { PreferenceHelper.from(app).appSetting().languageCode?.takeIf { it == "de" } }
        assertEquals("de", PreferenceHelper.from(app).appSetting().languageCode)
        assertEquals("Deutsch", text(openHub().eighthRowContent.subtitleView))
    }

    @Test
    fun theUnitRowSwitchesToMiles() {
        logIn()
        openHub().seventhRowContent.container.performClick()
        val (km, miles) = all(follow(UnitSettingActivity::class.java).window.decorView, RadioButton::class.java)
        assertTrue(km.isChecked)
        (miles.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(miles.isChecked)
        assertFalse(km.isChecked)
        assertEquals(DistanceUnit.MILES.ordinal, prefs.getInt("unit", 0))
        assertEquals(app.getString(DistanceUnit.MILES.characterId), text(openHub().seventhRowContent.subtitleView))
    }

    @Test
    fun theHourRowSwitchesTo12Hours() {
        logIn()
        openHub().ninthRowContent.container.performClick()
        follow(HourSystemSettingActivity::class.java)
        val radios = (fragment() as UxHourSystemSettingFragment).binding
        assertTrue(radios.secondRadioButton.isChecked)
        radios.firstRadioButton.performClick()
        waitFor { prefs.getInt("hour_system_type", 1).takeIf { it == 0 } }
        assertEquals(0, prefs.getInt("hour_system_type", 1))
        assertEquals(app.getString(hmns.global.mobile.R.string.app_setting_binding_impl_0a60), text(openHub().ninthRowContent.subtitleView))
    }

    /**
     * From app settings: the hub's Notifications row opens the notification settings with the server's choices; for
     * the EV with the engine idle alert, their idle row opens the engine-idle alert screen and their charging status
     * row the climate and charge notifications.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun theNotificationsRowOpensTheNotificationSettingsAndTheirRowsTheirScreens() {
        val ev = "11111111-aaaa-4000-8000-000000000001"
        servers.api.state.vehicles.getValue(ev).serviceOption.putAll(mapOf("engineIdleTimeNotification" to 1, "idleAlertSettingService" to 1))
        servers.api.state.settings["$ev/alert"] = com.google.gson.JsonParser.parseString("""{"alertmodeValue":[],"idlevalue":{"keyvalue":10,"maxNotiCount":3}}""")
        logIn()
        VehicleViewModel2(app).run { userRepository.fetchVehicles().blockingGet(); switchVehicle(app, ev).blockingAwait() }
        openHub().firstRowContent.container.performClick()
        val settings = follow(NotificationSettingActivity::class.java)
        for ((row, page) in listOf("Idle alert" to GalmeRenSettingActivity::class.java,
                app.getString(hmns.global.mobile.R.string.notification_setting_item_ev_status) to ChargeNotificationSettingActivity::class.java)) {
            var view: View = waitFor { all(settings.window.decorView, TextView::class.java).firstOrNull { it.isShown && it.text.toString() == row } }!!
            while (!view.hasOnClickListeners()) view = view.parent as View
            view.performClick()
            follow(page)
        }
    }

    /** The branches that change nothing: the language already in use, the watch link switched back on. */
    @Test
    fun unchangedLanguageAndWatchLinkOnSendNothing() {
        logIn()
        PreferenceHelper.from(app).appSetting().saveLanguage("de")
        openHub().eighthRowContent.container.performClick()
        languageRow("Deutsch").performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(servers.api.state.settings.keys.none { it.endsWith("/language") })

        prefs.edit().putBoolean("smart_watch", false).commit()
        openHub().thirdRowContent.switchView.performClick()
        assertTrue(prefs.getBoolean("smart_watch", false))
        assertTrue(shadowOf(app).broadcastIntents.none { it.action == "sendSmartWatchLinkOff" })
    }

    /**
     * More's consent row (AlertListEvent.Consent) opens the advertising consent screen; its first row
     * opens the advertising preference page and its second the consent page, each Marketing Cloud's page for the
     * signed-in user (addresses relative to no host: no stand-in serves them).
     */
    @Test
    fun theConsentScreensRowsOpenTheMarketingPagesForTheUser() {
        logIn()
        val consent = open(CommonUtils.buildIntent(app, ConsentAdvertisingActivity::class.java, arrayOf()))
        val rows = all(consent.window.decorView, androidx.constraintlayout.widget.ConstraintLayout::class.java)
        assertEquals(2, rows.size)
        for ((row, page) in listOf(AdvertisingActivity::class.java to "prefcenter_communication_mobile?userid=user-0001&",
                ConsentActivity::class.java to "prefcenter_consent_mobile?userid=user-0001&").withIndex().map { (i, p) -> rows[i] to p }) {
            row.performClick()
            val web = find(follow(page.first).window.decorView, android.webkit.WebView::class.java)!!
            val url = waitFor { shadowOf(web).lastLoadedUrl }
            assertTrue("$url", url!!.startsWith(page.second))
        }
    }

    /**
     * The add-vehicle flow: vehicle selection's list title first opens the consent page, whose step button (shown
     * once the page of the add-vehicle flow has loaded) opens the advertising page; its button stores that the user
     * has passed them and opens the add screen. The next add goes straight to the add screen.
     */
    @Test
    fun theConsentPagesBeforeAVehicleAddAreNotShownAgainOncePassed() {
        val select = Robolectric.buildActivity(VehicleSelectActivity::class.java, logIn()!!).setup().get()
        val fragment = waitFor { select.supportFragmentManager.fragments.filterIsInstance<VehicleSelectFragment>().firstOrNull() }!!
        val title = (fragment.binding as VehicleSelectBinding).vehicleSelectFirst.titleText
        title.performClick()
        for (page in listOf(ConsentActivity::class.java, AdvertisingActivity::class.java)) {
            val screen = follow(page)
            val web = find(screen.window.decorView, android.webkit.WebView::class.java)!!
            // The page has loaded, as the WebView tells its client.
            shadowOf(web).webViewClient.onPageFinished(web, waitFor { shadowOf(web).lastLoadedUrl })
            waitFor { find(screen.window.decorView, android.widget.Button::class.java)!!.takeIf { it.isShown } }!!.performClick()
        }
        assertEquals(VehicleAddActivity::class.java.name, nextScreen()?.component?.className)
        assertEquals(true, waitFor { prefs.getBoolean(AppSettings.encodeKeyPair("consent_page_do_not_show", "user-0001"), false).takeIf { it } })
        title.performClick()
        assertEquals(VehicleAddActivity::class.java.name, nextScreen()?.component?.className)
    }

    /**
     * The registration: the app's next start after the login sets Marketing Cloud up, syncs the phone's push
     * device and hands the stored user to the SDK's registration (contact key, userid and email attributes), the user
     * whose choice the consent pages take.
     */
    @Test
    fun theNextStartRegistersTheSignedInUserWithMarketingCloud() {
        logIn()
        var registration: com.salesforce.marketingcloud.registration.RegistrationManager? = null
        com.salesforce.marketingcloud.MarketingCloudSdk.requestSdk { registration = it.registrationManager }
        // The SDK outlives a test in this process: its registration is cleared first.
        registration!!.edit().setContactKey("").setAttribute("userid", "").setAttribute("email", "").commit()
        // The next start's Marketing Cloud step (MyApplication.onCreate); this process's ran before the login.
        MarketingCloudInitializer.instance = null
        MarketingCloudInitializer.initialize(app)
        assertEquals("user-0001", waitFor { registration!!.contactKey.takeIf { it.isNotEmpty() } })
        assertEquals(mapOf("userid" to "user-0001", "email" to "driver@example.com"), registration!!.attributes)
    }
}
