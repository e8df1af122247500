package start

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dispatch.ServiceBundle
import app.remote.model.RemoteItem
import app.viewmodel6.VehicleViewModel2
import hmns.global.mobile.R
import hmns.global.mobile.pages.widget.CarStatusWidget
import hmns.global.mobile.pages.widget.RemoteWidget
import hmns.global.mobile.pages.widget.WidgetAuthActivity
import hmns.global.mobile.repositories.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * The car status widget placed through AppWidgetManager and its refresh, the remote widget's command
 * button; both go through WidgetAuthActivity, which asks for the biometric prompt first.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetDrawJobsTest : AppStart() {

    private val gas = "22222222-bbbb-4000-8000-000000000002"

    /**
     * Logs in with the combustion car chosen; the phone has a fingerprint set up, and the user had turned biometric
     * sign-in on (its own way in is the PIN screen): the widgets show the car and take commands only then.
     */
    private fun signInWithBiometrics() {
        logIn()
        val vm = VehicleViewModel2(app)
        vm.userRepository.fetchVehicles().blockingGet()
        vm.switchVehicle(app, gas).blockingAwait()
        shadowOf(app).clearNextStartedActivities()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val userId = servers.api.state.usersByEmail.getValue("driver@example.com").id
        (ServiceBundle.getInstance(app).fourth as AppDatabase).getOpenHelper().writableDatabase
            .execSQL("INSERT OR REPLACE INTO BiometricInfo (user_id, biometric_on, pin) VALUES (?,?,?)", arrayOf<Any?>(userId, 1, "1234"))
    }

    /**
     * The remote widget's lock button (its pending intent to WidgetActionReceiver) opens WidgetAuthActivity; the
     * biometric prompt answered, the stored PIN gets the control token and the doors lock on the server.
     */
    @Test
    fun theRemoteWidgetsLockButtonLocksTheCarOnTheServer() {
        signInWithBiometrics()
        val car = servers.api.state.vehicles.getValue(gas)
        car.doorLock = false
        RemoteWidget().getCommandIntent(app, RemoteItem.LOCK_DOOR).send()
        val auth = nextScreen()!!
        assertEquals(WidgetAuthActivity::class.java.name, auth.component!!.className)
        assertEquals("doorlock", auth.getStringExtra("extra.widget.remote_action_type"))
        open(auth)
        // The system's biometric prompt opens; the user's finger answers it.
        waitFor { ShadowBiometricPrompt.getCurrentPrompt() }!!
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals(true, waitFor { car.doorLock.takeIf { it } })
    }

    /**
     * The launcher places the car status widget the manifest declares; before any status is fetched it shows the
     * car without one. Its refresh button (WidgetActionReceiver, then WidgetAuthActivity with the biometric prompt)
     * fetches the car's status from the server, which the widget then draws; an error shows in its message row and
     * its tap (the clear-error action) takes it away.
     */
    @Test
    fun theCarStatusWidgetDrawsTheServersStatusOnItsRefreshAndShowsAndClearsAnError() {
        signInWithBiometrics()
        val manager = AppWidgetManager.getInstance(app)
        val provider = ComponentName(app, CarStatusWidget::class.java)
        val id = AppWidgetHost(app, 1).allocateAppWidgetId()
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        assertTrue(manager.bindAppWidgetIdIfAllowed(id, provider))
        // Android hands an explicit broadcast to its component only (Robolectric also to the remote widget, whose
        // filter takes the action too).
        CarStatusWidget().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        shadowOf(Looper.getMainLooper()).idle()
        fun shown(viewId: Int) = shadowOf(manager).getViewFor(id).findViewById<View>(viewId)
        fun text(viewId: Int) = (shown(viewId) as TextView).text.toString()
        assertEquals(View.INVISIBLE, shown(R.id.live_tracking_binding_03a8).visibility)

        // The refresh button: the user's finger answers the biometric prompt, the status is fetched and drawn.
        CarStatusWidget().getSettingsIntent(app)!!.send()
        val auth = nextScreen()!!
        assertEquals(WidgetAuthActivity::class.java.name, auth.component!!.className)
        assertEquals("action.widget.REFRESH_CAR_STATUS", auth.action)
        open(auth)
        waitFor { ShadowBiometricPrompt.getCurrentPrompt() }!!
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals(View.VISIBLE, waitFor { shown(R.id.live_tracking_binding_03a8).visibility.takeIf { it == View.VISIBLE } })
        assertNotEquals(app.getString(R.string.unknown), text(R.id.car_status_widget_03b8))

        // An error shows in the message row; its tap (the clear-error action) takes it away.
        app.sendBroadcast(Intent(app, CarStatusWidget::class.java).setAction("ACTION_WIDGET_ERROR").putExtra("error", "Try again later"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Try again later", text(R.id.car_status_widget_03c7))
        app.sendBroadcast(Intent(app, CarStatusWidget::class.java).setAction("ACTION_WIDGET_CLEAR_ERROR"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, shown(R.id.car_status_widget_03c5).visibility)
    }

    /**
     * The server no longer takes the control token the app kept from the car status widget's first refresh (it
     * expired there): the next refresh's status call is refused, the app drops the kept token (ResultConsumer 3) and
     * its retry gets a new one with the stored PIN.
     */
    @Test
    fun theCarStatusRefreshGetsANewControlTokenWhenTheServerRefusesTheKeptOne() {
        signInWithBiometrics()
        CarStatusWidget().getSettingsIntent(app)!!.send()
        open(nextScreen()!!)
        waitFor { ShadowBiometricPrompt.getCurrentPrompt() }!!
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        val tokens = servers.api.state.controlTokens
        val kept = waitFor { tokens.keys.singleOrNull() }!!
        tokens.clear()
        // With a kept token the refresh asks no biometrics. (The first refresh's status call may come after the clear:
        // it is refused too, and its retry gets a token as well.)
        CarStatusWidget().getSettingsIntent(app)!!.send()
        open(nextScreen()!!)
        assertNotNull(waitFor { tokens.keys.firstOrNull { it != kept } })
    }
}
