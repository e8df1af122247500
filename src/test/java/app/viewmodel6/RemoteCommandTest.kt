package app.viewmodel6

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.charge.RemoteCommandController
import app.remote.model.RemoteItem
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.vehicle.model.PushDevice2
import app.viewmodel6.StandInSession.GAS
import hmns.global.mobile.application.MyApplication
import hmns.global.server.model.vehiclestatus.VehicleStatus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * A remote command through the app's own API client changes the status the stand-in server reports.
 * The remote tab's engine start (RemoteItem.EngineStart -> remoteStart): the start makes the phone's device
 * row (as the splash reads it), the vehicle switch registers the device and wakes the car, the PIN gives the
 * control token the command reads from the database, and the status request after it reports the engine running.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteCommandTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInSession.start()
        @AfterClass @JvmStatic fun stopServer() = StandInSession.stop()
    }

    private val app: MyApplication = RuntimeEnvironment.getApplication() as MyApplication

    /** The driver signed in, the combustion car chosen and the PIN given: the control token is stored. */
    private fun remoteReady(): ReservationViewModel {
        StandInSession.freshBundle()
        val vehicles = VehicleViewModel2(app)
        vehicles.deviceRepository.getDeviceInfo().blockingGet()
        StandInSession.signIn(app)
        vehicles.userRepository.fetchVehicles().blockingGet()
        vehicles.switchVehicle(app, GAS).blockingAwait()

        val remote = ReservationViewModel(app)
        val device = remote.pushRegistrar.loadVehicle().blockingGet() as PushDevice2
        remote.userRepository.verifyPin(app, device, "1234", false).blockingGet()
        return remote
    }

    @Test
    fun engineStartChangesTheStatusTheServerReports() {
        val remote = remoteReady()
        assertFalse((remote.vehicleStatus(app).blockingGet() as VehicleStatus).isEngine)
        // The engine start plays its sound (raw charge_limit_action_0009); Robolectric's player plays what it is told of.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${hmns.global.mobile.R.raw.charge_limit_action_0009}"),
            ShadowMediaPlayer.MediaInfo(500, 0))
        remote.remoteStart(app).blockingGet()
        assertTrue((remote.vehicleStatus(app).blockingGet() as VehicleStatus).isEngine)
        assertTrue(StandInSession.servers.api.state.vehicles.getValue(GAS).engine)
    }

    /** The remote tab sends its items by position: climate start's position starts the climate, not the alarm. */
    @Test
    fun theRemoteTabsClimateStartStartsTheClimate() {
        remoteReady()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RemoteCommandController.instance.initialize(activity)
        val records = StandInSession.servers.api.state.records
        val before = records.size
        RemoteCommandController.instance.sendCommand(activity, RemoteItem.ClimateStart)
        repeat(100) { if (records.size == before) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals(listOf("temperature/start"), synchronized(records) { records.drop(before).map { it.action } })
    }
}
