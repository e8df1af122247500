package start

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.Button
import android.widget.SeekBar
import android.content.SharedPreferences
import app.preference.PreferenceHelper
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.splash.SplashActivity
import hmns.global.mobile.pages.widget.CarStatusWidget
import hmns.global.mobile.pages.widget.RemoteWidget
import hmns.global.mobile.pages.widget.WidgetSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The widgets' settings and shortcut buttons, each sent as the widget builds its button's pending
 * intent (RemoteWidget / CarStatusWidget hooks), after the login on the stand-in API server.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetJobsTest : AppStart() {

    private val prefs get() = PreferenceHelper.from(app).appSetting().backing as SharedPreferences

    private fun all(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theRemoteWidgetsSettingsStoreItsTransparencyAndRedrawIt() {
        logIn()
        // The remote widget's settings button.
        RemoteWidget().getPowerIntent(app).send()
        val next = nextScreen()!!
        assertEquals(WidgetSettingActivity::class.java.name, next.component!!.className)
        val screen = open(next)
        val bar = find(screen.window.decorView, SeekBar::class.java)!!
        assertEquals(80, bar.progress)
        bar.progress = 40
        all(screen.window.decorView).filterIsInstance<Button>().single { it.text == app.getString(hmns.global.mobile.R.string.common_ok) }
            .performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(40, prefs.getInt("remoteWidgetAlpha", 0))
        assertEquals(80, prefs.getInt("carStatusWidgetAlpha", 80))
        val redraw = shadowOf(app).broadcastIntents.last()
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, redraw.action)
        assertEquals(RemoteWidget::class.java.name, redraw.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aShortcutOpensTheAppThroughTheSplashWithItsTabOrTheSettings() {
        logIn()
        shadowOf(app).clearNextStartedActivities()
        // The remote widget's start button: the main screen's remote tab, through the splash while it is not open.
        RemoteWidget().getStartIntent(app).send()
        val splash = nextScreen()!!
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        @Suppress("DEPRECATION")
        val target = shadowOf(splash.getBundleExtra("extra.widget.BUNDLE")!!.getParcelable<android.app.PendingIntent>("extra.widget.PENDING_INTENT")).savedIntent
        assertEquals(MainActivity::class.java.name, target.component!!.className)
        assertEquals("action.widget.LAUNCH", target.action)
        assertEquals("1", target.getStringExtra("extra.widget.DATA"))

        // The car status widget's settings shortcut: the More tab, which opens the app settings.
        CarStatusWidget().getAddVehicleIntent(app)!!.send()
        @Suppress("DEPRECATION")
        val settings = shadowOf(nextScreen()!!.getBundleExtra("extra.widget.BUNDLE")!!.getParcelable<android.app.PendingIntent>("extra.widget.PENDING_INTENT")).savedIntent
        assertEquals("action.widget.APP_SETTING", settings.action)
        assertEquals(4, settings.getIntExtra("EXTRA_INT_TAB_INDEX", -1))
    }
}
