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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * Jobs P1 and P2 (waiting): the car status widget placed through AppWidgetManager draws, but its view is then
 * replaced by the remote widget's for the same id; the remote widget's lock button reaches WidgetAuthActivity,
 * which asks for the biometric prompt before it sends the command.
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
            .execSQL("INSERT OR REPLACE INTO BiometricInfo (user_id, biometric_on, pin) VALUES (?,?,?)", arrayOf<Any?>(userId, 1, ""))
    }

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
        assertEquals(true, waitFor { car.doorLock.takeIf { it } })
    }

    @Test
    fun theCarStatusWidgetDrawsTheServersStatusAndShowsAndClearsAnError() {
        signInWithBiometrics()

        // The launcher places the widget the manifest declares and asks it to draw itself.
        val manager = AppWidgetManager.getInstance(app)
        val provider = ComponentName(app, CarStatusWidget::class.java)
        val id = AppWidgetHost(app, 1).allocateAppWidgetId()
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        assertTrue(manager.bindAppWidgetIdIfAllowed(id, provider))
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        shadowOf(Looper.getMainLooper()).idle()
        fun shown(viewId: Int) = shadowOf(manager).getViewFor(id).findViewById<View>(viewId)
        fun text(viewId: Int) = (shown(viewId) as TextView).text.toString()
        assertEquals(View.VISIBLE, shown(R.id.live_tracking_binding_03a4).visibility)
        assertNotEquals(app.getString(R.string.unknown), text(R.id.car_status_widget_03b8))

        // An error shows in the message row; its tap (the clear-error action) takes it away.
        app.sendBroadcast(Intent(app, CarStatusWidget::class.java).setAction("ACTION_WIDGET_ERROR").putExtra("error", "Try again later"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Try again later", text(R.id.car_status_widget_03c7))
        app.sendBroadcast(Intent(app, CarStatusWidget::class.java).setAction("ACTION_WIDGET_CLEAR_ERROR"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, shown(R.id.car_status_widget_03c5).visibility)
    }
}
