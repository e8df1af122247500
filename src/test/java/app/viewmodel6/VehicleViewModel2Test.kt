package app.viewmodel6

import org.robolectric.RuntimeEnvironment
import app.vehicle.model.UserVehicle2
import app.vehicle.model.Vehicle2
import app.viewmodel6.StandInSession.EV
import app.viewmodel6.StandInSession.GAS
import hmns.global.mobile.application.MyApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The vehicle view model on the stand-in server and the database the app opens: the vehicle list's refresh and the vehicle selection. */
@RunWith(RobolectricTestRunner::class)
class VehicleViewModel2Test {
    private val app: MyApplication = RuntimeEnvironment.getApplication() as MyApplication
    private lateinit var vm: VehicleViewModel2

    // The refresh changes the account's vehicles on the server: each test gets a fresh stand-in.
    @Before
    fun signIn() {
        StandInSession.start()
        StandInSession.freshBundle()
        vm = VehicleViewModel2(app)
        StandInSession.signIn(app)
    }

    @After
    fun stopServer() = StandInSession.stop()

    private fun storedVehicleIds() =
        (vm.getUserVehicles().blockingGet() as List<*>).map { (it as UserVehicle2).vehicleId }.toSet()

    @Test
    fun refreshReplacesTheStoredListWithTheServersVehicles() {
        assertEquals(emptySet<String>(), storedVehicleIds())
        vm.userRepository.fetchVehicles().blockingGet()
        assertEquals(setOf(EV, GAS), storedVehicleIds())
        // The combustion car left the account: the next refresh drops its row.
        StandInSession.servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds.remove(GAS)
        vm.userRepository.fetchVehicles().blockingGet()
        assertEquals(setOf(EV), storedVehicleIds())
    }

    @Test
    fun theSelectedVehicleBecomesTheActiveOneOnThePhoneAndTheServer() {
        vm.userRepository.fetchVehicles().blockingGet()

        vm.switchVehicle(app, GAS).blockingAwait()
        assertEquals(GAS, (vm.getActiveUserVehicle().blockingGet() as UserVehicle2).vehicleId)
        assertEquals("VINSTANDIN0000002", (vm.getActiveVehicle().blockingGet() as Vehicle2).vin)

        vm.switchVehicle(app, EV).blockingAwait()
        assertEquals(EV, (vm.getActiveUserVehicle().blockingGet() as UserVehicle2).vehicleId)
        assertEquals(EV, StandInSession.servers.api.state.devices.values.single().activeVehicleId)
    }
}
