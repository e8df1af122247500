package app.viewmodel6

import android.content.SharedPreferences
import org.robolectric.RuntimeEnvironment
import app.net.error.ServiceException
import app.vehicle.model.TermsResponse
import app.vehicle.model.UserProfile2
import app.vehicle.model.UserVehicle2
import app.viewmodel6.StandInSession.EV
import app.viewmodel6.StandInSession.GAS
import hmns.global.mobile.application.MyApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Profile loading through ProfileViewModel, on the stand-in server and the database the app opens. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInSession.start()
        @AfterClass @JvmStatic fun stopServer() = StandInSession.stop()
    }

    private val app: MyApplication = RuntimeEnvironment.getApplication() as MyApplication
    private lateinit var vm: ProfileViewModel

    @Before
    fun freshApp() {
        StandInSession.freshBundle()
        vm = ProfileViewModel(app)
    }

    @Test
    fun homeDataNeedsASignInAndThenBringsProfileVehiclesAndDevice() {
        vm.loadHomeData().test().await().assertError { (it as ServiceException).code == "unauthorized" }

        StandInSession.signIn(app)
        val home = vm.loadHomeData().blockingGet() as TermsResponse
        assertEquals("driver@example.com", home.userProfile!!.email)
        assertEquals(setOf(EV, GAS), home.vehicles!!.map { (it as UserVehicle2).vehicleId }.toSet())
        // The phone is registered with the push server on the way.
        assertNotNull(home.device!!.deviceId)
        // The profile is kept: the account screen's stream gives it from the database.
        assertEquals("user-0001", (vm.observeUserProfile().blockingFirst() as UserProfile2).userId)
    }

    @Test
    fun theDriverIndexIsKeptAndDecidesWhetherTheVehicleLoads() {
        StandInSession.signIn(app)
        vm.loadHomeData().blockingGet()
        // The stand-in's owner has index 0 with the flag set: authorised, not yet set up in the car.
        vm.loadVehicle(EV).test().await()
            .assertError { (it as ServiceException).code == "driver.index.authorized.not.initialized" }
        val prefs = vm.appSetting.preferences as SharedPreferences
        assertEquals(0, prefs.getInt("driver_index", -1))
        assertEquals(1, prefs.getInt("driver_auth_flag", -1))
        // A vehicle the server doesn't know: its refusal (4101) reaches the screen as the app's key.
        vm.getDriverIndex("nope").test().await()
            .assertError { (it as ServiceException).code == "vehicle.unregistered" }
    }
}
