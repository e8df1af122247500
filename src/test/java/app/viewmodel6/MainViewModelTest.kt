package app.viewmodel6

import android.content.SharedPreferences
import org.robolectric.RuntimeEnvironment
import app.locale.LanguageOption
import app.viewmodel6.StandInSession.EV
import com.google.gson.JsonParser
import hmns.global.mobile.application.MyApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main view model's device settings (service list, language) on the stand-in server, for a signed-in phone with the EV chosen. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInSession.start()
        @AfterClass @JvmStatic fun stopServer() = StandInSession.stop()
    }

    private val app: MyApplication = RuntimeEnvironment.getApplication() as MyApplication
    private lateinit var vm: MainViewModel

    @Before
    fun signInWithTheEv() {
        StandInSession.freshBundle()
        vm = MainViewModel(app)
        StandInSession.signIn(app)
        // The EV becomes the phone's active vehicle as the service list selects it (VehicleSelectFunction).
        val devices = vm.deviceRepository
        devices.fetch().flatMapCompletable { devices.update(it, EV) }.andThen(devices.registerDevice()).blockingAwait()
    }

    @Test
    fun theServersServiceSwitchesAreKeptUnderTheKeysTheTabsRead() {
        StandInSession.servers.api.state.settings[EV + "/service"] = JsonParser.parseString(
            """{"serviceCategorys":[{"categoryName":5,"categoryStatus":true},{"categoryName":1,"categoryStatus":false},{"categoryName":9,"categoryStatus":true}]}"""
        )
        vm.loadServiceList().blockingGet()
        val prefs = vm.appSetting.preferences as SharedPreferences
        assertTrue(prefs.getBoolean("remote_service", false))
        assertFalse(prefs.getBoolean("gis_service", true))
        assertFalse(prefs.contains("vehicle_info_service"))
    }

    @Test
    fun theChosenLanguageIsKeptOnTheServerForThisPhone() {
        vm.changeLanguage(LanguageOption.GERMAN, vm.appSetting, app).blockingAwait()
        assertEquals(LanguageOption.GERMAN, vm.loadLanguage().blockingGet())
    }
}
