package start

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import hmns.global.mobile.pages.debug.DebugActivity
import hmns.global.mobile.pages.debug.LogDetailActivity
import hmns.global.mobile.pages.debug.LogViewerActivity
import hmns.global.mobile.pages.debug.PostmanConnectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.robolectric.Robolectric
import app.ui.binding.UxFragmentLogFileShareBinding
import hmns.global.mobile.pages.debug.LogFileShareActivity
import hmns.global.mobile.pages.debug.LogFileShareFragment
import org.junit.Test
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.platform.app.InstrumentationRegistry
import app.ui.binding.SettingsListBinding
import hmns.global.mobile.pages.main.MainFragment
import hmns.global.mobile.pages.main.MainMoreFragment
import main.MainPage
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import hmns.global.mobile.pages.debug.DevVehicleImagesActivity
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.Preferences

/**
 * The debug menu (the More tab's hidden action) and its tools, after the login and the vehicle choice on
 * the stand-in API server.
 */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class DebugJobsTest : AppStart() {

    private fun texts(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(text: String): TextView? =
        waitFor { texts(screen.window.decorView).firstOrNull { it.isShown && it.text.toString() == text } }

    /** Taps the row showing [text]. */
    private fun tap(text: String) {
        var row: View = shown(text) ?: throw AssertionError("no row \"$text\"")
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /** From the launch through the choice of the vehicle in [row] (0 the EV, 1 the combustion car); gives the main screen's intent. */
    private fun chooseVehicle(row: Int): Intent {
        val select = open(logIn()!!)
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(row).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single().getBinding().confirmButton.performClick()
        return nextScreen()!!
    }

    /** The More tab's version card, long pressed (its hidden action): the screen it starts, opened. */
    private fun debugMenu(row: Int = 0): Intent {
        val main = open(chooseVehicle(row)) as FragmentActivity
        val mainFragment = waitFor { main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
        mainFragment.binding.tabLayout.getTabAt(MainPage.MORE.ordinal - 1)!!.select()
        // The tab hands its index to the running main screen (CLEAR_TOP | SINGLE_TOP): Android delivers it as a new intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, nextScreen()!!)
        val more = waitFor {
            main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<MainMoreFragment>().firstOrNull()?.takeIf { it.isResumed && it.view != null }
        }!!
        val card = waitFor {
            val list = find(more.requireView(), RecyclerView::class.java) ?: return@waitFor null
            (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? SettingsListBinding }
                .firstOrNull()?.cardLayout?.takeIf { it.isShown }
        }!!
        shadowOf(app).clearNextStartedActivities()
        card.performLongClick()
        val menu = nextScreen()!!
        open(menu)
        return menu
    }

    @Test
    fun theDebugMenuShowsTheBuildAndStoresTheNetworkLogSwitch() {
        assertEquals(DebugActivity::class.java.name, debugMenu().component?.className)
        assertNotNull(shown("10567"))
        assertNotNull(shown("off"))
        tap("Save Network Log to Local")
        val popup = alert("Do you want to change the mode?")
        popup.press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(Preferences.getInstance(app).sharedPreferences.getBoolean("SAVE_NETWORK_LOG_TO_LOCAL", false))
        assertNotNull(shown("on"))
    }

    @Test
    fun theNetworkLogListsTheAppsRequestsAndATapOpensOne() {
        debugMenu()
        tap("View Network Log")
        val viewer = nextScreen()!!
        assertEquals(LogViewerActivity::class.java.name, viewer.component!!.className)
        open(viewer)
        val row = waitFor { texts(screen.window.decorView).firstOrNull { it.isShown && it.text.contains("/api/v1/user/profile") } }
        assertNotNull(row)
        tap(row!!.text.toString())
        val detail = nextScreen()!!
        assertEquals(LogDetailActivity::class.java.name, detail.component!!.className)
        open(detail)
        assertNotNull(waitFor { texts(screen.window.decorView).firstOrNull { it.isShown && it.text.contains("/api/v1/user/profile") } })
    }

    @Test
    fun theVehicleImagesShowTheChosenCarsPicturesFromTheImageHost() {
        // The combustion car (GN): its addresses take the type from its package type (carPackageType).
        debugMenu(1)
        tap("Vehicle Images")
        val images = nextScreen()!!
        assertEquals(DevVehicleImagesActivity::class.java.name, images.component!!.className)
        open(images)
        // One row a picture address the code builds for the chosen car (its colour, its type), loaded by Glide.
        val rows = waitFor { find(screen.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 4 } }!!
        val first = rows.getChildAt(0) as ImageView
        assertEquals(servers.api.baseUrl() + "images/eu/BLU/02/GN/F_WHITE_1.png", first.contentDescription)
        assertNotNull(waitFor { first.drawable })
    }

    @Test
    fun thePostmanPageOpensAndOffersNoMockServerInThisBuild() {
        debugMenu()
        tap("Connect Postman API")
        val postman = nextScreen()!!
        assertEquals(PostmanConnectActivity::class.java.name, postman.component!!.className)
        open(postman)
        // This build's flags (TEST_MQTT_SERVER, SERVER_4_GA) offer no mock server: the page says so and hides connect.
        assertNotNull(shown("No mock server is offered in this build."))
        assertNotNull(waitFor { texts(screen.window.decorView).none { it.isShown && it.text.toString() == "Connect" }.takeIf { it } })
    }

    @Test
    fun theStoreReviewRowLaunchesTheReviewFlowAndReportsItsEnd() {
        debugMenu()
        tap("Show Store Review Popup")
        // The review stand-in's flow ends at once, successfully, as the store's does when it shows nothing.
        assertNotNull(alert("In app review launch complete: true"))
    }

    /**
     * The network log share row opens the log file share screen, which inflates its layout (UxFragmentLogFileShareBinding),
     * then stops at its items' load, where the first commit's getter throws (NetworkLogFileItemsGetter: no log
     * directory is set up, see the README).
     */
    @Test
    fun theLogFileShareRowOpensItsLayoutThenStopsAtItsItemsLoad() {
        debugMenu()
        tap("Share Network Log Files")
        val share = Robolectric.buildActivity(LogFileShareActivity::class.java, nextScreen()!!)
        val stop = assertThrows(UninitializedPropertyAccessException::class.java) { share.setup() }
        assertTrue(stop.message, stop.message!!.contains("networkLogDirectory"))
        val page = share.get().supportFragmentManager.fragments.filterIsInstance<LogFileShareFragment>().single()
        assertEquals(UxFragmentLogFileShareBinding::class.java, page.binding.javaClass)
    }
}
