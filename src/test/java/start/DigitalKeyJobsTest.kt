package start

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import com.google.android.gms.dck.EvreZaAccessProfile
import com.google.android.gms.dck.EvreZaData
import hmns.global.mobile.pages.main.more.evreza.EvreZaOwnerPairingActivity
import hmns.global.mobile.pages.main.more.evreza.EvreZaOwnerPairingFragment
import hmns.global.mobile.pages.main.more.evreza.VehicleEvreZaActivity
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import keystate.DigitalKeyStorageStatus
import keystate.VehicleStatus2
import app.dispatch.ServiceBundle
import app.evreza.EvreZaSupport
import com.google.android.gms.dck.service.DigitalCarKeyService
import evreza.compat.FrameworkCompat
import org.junit.After
import org.junit.BeforeClass
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import androidx.recyclerview.widget.RecyclerView
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.MainFragment
import hmns.global.mobile.pages.main.MainMoreFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import main.MainPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The digital key from the More tab's key row (shown for a car whose profile offers digital key 2.0), after
 * the login on the stand-in API server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class DigitalKeyJobsTest : AppStart() {
    private val ev = "11111111-aaaa-4000-8000-000000000001"

    companion object {
        /**
         * The key support of an earlier test's app (its context, its framework, the bundle whose preferences it writes
         * the support status to) goes before the next app starts, as in a fresh process.
         */
        @BeforeClass
        @JvmStatic
        fun dropStaleKeySupport() {
            EvreZaSupport.instance = null
            FrameworkCompat.instance = null
            ServiceBundle.instance = null
        }
    }

    @After
    fun dropKeySupport() = dropStaleKeySupport()

    /**
     * The phone's Google Play services with its digital car key service (the stand-in), bound by the start action the
     * app's key client uses; the phone knows the vehicle OEM ids the app asks about.
     */
    lateinit var keyService: DigitalCarKeyService

    /**
     * Installed before the app's key support check binds the service, as on the phone. Robolectric starts the app before
     * the test, so the check that start made (racing this install) goes, and the start's check runs again now.
     */
    override fun startServers() = super.startServers().also {
        keyService = installKeyService()
        EvreZaSupport.instance = null
        FrameworkCompat.instance = null
        EvreZaSupport.getInstance(app).checkSupport()
    }

    private fun installKeyService(): DigitalCarKeyService {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            @Suppress("DEPRECATION")
            versionCode = 240000000
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms" }
        })
        val service = DigitalCarKeyService()
        service.vehicleOems += listOf("HYUN", "BRNA")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.gms.dck.service.START").setPackage("com.google.android.gms"),
            ComponentName("com.google.android.gms", DigitalCarKeyService::class.java.name), service.onBind(null))
        return service
    }

    /** The owner key of [car] in the phone's wallet. */
    private fun ownerKey(id: String, car: String) = EvreZaData("STATUS_ACTIVE", id, arrayOf(), EvreZaAccessProfile(null, 0, 2),
        "My car", "2026-01-01T00:00", "2027-01-01T00:00", car, "DK_USER_AUTH_POLICY_OFF", "B", "EV", "", "HYUN", "", "", "TYPE_OWNER",
        listOf(1, 2), true, 1L, null, null, null, false)

    private fun texts(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Logs in, chooses the EV (its profile offers the digital key) and opens the main screen's More tab. */
    private fun moreTab(): MainMoreFragment {
        val select = open(logIn()!!)
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(0).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single().getBinding().confirmButton.performClick()
        val main = open(nextScreen()!!) as FragmentActivity
        val mainFragment = waitFor { main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
        mainFragment.binding.tabLayout.getTabAt(MainPage.MORE.ordinal - 1)!!.select()
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, nextScreen()!!)
        val more = waitFor {
            main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<MainMoreFragment>().firstOrNull()?.takeIf { it.isResumed && it.view != null }
        }!!
        screen = main
        return more
    }

    private fun tapRow(text: String, root: View) {
        var row: View = waitFor { texts(root).firstOrNull { it.isShown && it.text.toString() == text } } ?: throw AssertionError("no row \"$text\"")
        while (!row.hasOnClickListeners()) row = row.parent as View
        shadowOf(app).clearNextStartedActivities()
        row.performClick()
    }

    /**
     * The EV's profile offers digital key 2.0 (its option dalriVo), so More shows the key row; its tap asks the key
     * server for the library versions (requestDigitalKeyLibVer) and then the phone's key framework (the Play services
     * stand-in) whether it is compatible; the key server names a newer least library version than the app's, which
     * the popup asks to update for.
     */
    @Test
    fun theKeyRowChecksTheLibraryVersionAndThePhonesFramework() {
        servers.api.state.dkMinLibVer = "0.33"
        val more = moreTab()
        tapRow(app.getString(R.string.more_menu_digital_key_setting), more.requireView())
        alert(app.getString(R.string.dk_compat_update_app))
        assertEquals(1, servers.api.state.dkLibVerRequests.get())
    }

    /**
     * With the versions the app supports, the key row opens the digital key screen for the chosen car, which lists
     * the keys of the phone's wallet through the key framework (the Play services stand-in holds the owner key of the
     * EV and the Family car's owner key), reports them to the key server (which keeps the EV's owner key: each key names
     * its car) and shows the key's state: active, the owner's main key.
     */
    @Test
    fun theKeyRowOpensTheKeyScreenWithThePhonesKey() {
        keyService.keys += ownerKey("key-1", ev)
        keyService.keys += ownerKey("key-2", "22222222-bbbb-4000-8000-000000000002")
        val more = moreTab()
        tapRow(app.getString(R.string.more_menu_digital_key_setting), more.requireView())
        val screen = open(nextScreen()!!) as FragmentActivity
        assertEquals(VehicleEvreZaActivity::class.java, screen.javaClass)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<VehicleEvreZaFragment>().single()
        assertEquals(Pair(DigitalKeyStorageStatus.ActiveStorageEvreZa, VehicleStatus2.MASTER_MAIN), waitFor { page.viewModel.evreZaStatus.value })
        val key = servers.api.state.digitalKeys.single()
        assertEquals(listOf("key-1", ev, "TYPE_OWNER", "ACTIVE"), listOf(key.id, key.vehicleId, key.type, key.status))
    }

    /**
     * Share: on the key screen of the car whose owner key the wallet holds, the share button asks the key framework
     * (the Play services stand-in) for the key's wallet page and starts it for the app's result (10001).
     */
    @Test
    fun theShareButtonOpensTheKeysWalletPage() {
        keyService.keys += ownerKey("key-1", ev)
        tapRow(app.getString(R.string.more_menu_digital_key_setting), moreTab().requireView())
        val screen = open(nextScreen()!!) as FragmentActivity
        val page = screen.supportFragmentManager.fragments.filterIsInstance<VehicleEvreZaFragment>().single()
        assertNotNull(waitFor { page.viewModel.evreZaStatus.value })
        screen.window.decorView.findViewWithTag<View>("binding_3").performClick()
        val wallet = waitFor { shadowOf(screen).nextStartedActivityForResult }!!
        assertEquals(10001, wallet.requestCode)
        assertEquals(listOf(DigitalCarKeyService.VIEW_KEY, "key-1"), listOf(wallet.intent.action, wallet.intent.getStringExtra("keyId")))
    }

    /**
     * For a car without a key (the phone's wallet holds only the Family car's), the key screen shows the help dialog
     * once and its key button asks the key server for the owner's key; the server answers that the owner's key is to be
     * published in the car (4210), so the app asks it for a pairing password (requestPairingPassword, kept by the server
     * for the car) and opens the owner pairing screen with it.
     */
    @Test
    fun theKeyButtonOfACarWithoutKeyOpensTheOwnerPairingWithThePairingPassword() {
        keyService.keys += ownerKey("key-2", "22222222-bbbb-4000-8000-000000000002")
        val more = moreTab()
        tapRow(app.getString(R.string.more_menu_digital_key_setting), more.requireView())
        val screen = open(nextScreen()!!) as FragmentActivity
        val page = screen.supportFragmentManager.fragments.filterIsInstance<VehicleEvreZaFragment>().single()
        assertEquals(Pair(DigitalKeyStorageStatus.UnKnownEvreZa, VehicleStatus2.MASTER_BASIC), waitFor { page.viewModel.evreZaStatus.value })
        assertNotNull(waitFor { page.childFragmentManager.findFragmentByTag("EvreZaHelpDialog") })
        texts(screen.window.decorView).single { it.text == app.getString(R.string.digital_key_button_key) }.performClick()
        val pairing = nextScreen()!!
        assertEquals(EvreZaOwnerPairingActivity::class.java.name, pairing.component!!.className)
        val pairingPage = (open(pairing) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<EvreZaOwnerPairingFragment>().single()
        assertEquals(servers.api.state.pairingPasswords[ev], pairingPage.pairingInfo.pairingPassword)
    }
}
