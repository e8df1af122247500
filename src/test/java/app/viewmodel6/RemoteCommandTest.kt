package app.viewmodel6

import org.robolectric.RuntimeEnvironment
import app.vehicle.model.PushDevice2
import app.viewmodel6.StandInSession.GAS
import hmns.global.mobile.application.MyApplication
import hmns.global.server.model.vehiclestatus.VehicleStatus
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Issue 9: a remote command through the app's own API client changes the status the stand-in server reports.
 * The remote tab's engine start (RemoteItem.EngineStart -> remoteStart): the start makes the phone's device
 * row (as the splash reads it), the vehicle switch registers the device and wakes the car, the PIN gives the control token the command reads from the database, and the
 * status request after it reports the engine running.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteCommandTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInSession.start()
        @AfterClass @JvmStatic fun stopServer() = StandInSession.stop()
    }

    private val app: MyApplication = RuntimeEnvironment.getApplication() as MyApplication

    @Test
    fun engineStartChangesTheStatusTheServerReports() {
        StandInSession.freshBundle()
        val vehicles = VehicleViewModel2(app)
        vehicles.deviceRepository.getDeviceInfo().blockingGet()
        StandInSession.signIn(app)
        vehicles.userRepository.fetchVehicles().blockingGet()
        vehicles.switchVehicle(app, GAS).blockingAwait()

        val remote = ReservationViewModel(app)
        val device = remote.pushRegistrar.loadVehicle().blockingGet() as PushDevice2
        remote.userRepository.verifyPin(app, device, "1234", false).blockingGet()

        assertFalse((remote.vehicleStatus(app).blockingGet() as VehicleStatus).isEngine)
        remote.remoteStart(app).blockingGet()
        assertTrue((remote.vehicleStatus(app).blockingGet() as VehicleStatus).isEngine)
        assertTrue(StandInSession.servers.api.state.vehicles.getValue(GAS).engine)
    }
}
