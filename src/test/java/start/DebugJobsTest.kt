package start

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import hmns.global.mobile.pages.debug.DebugActivity
import hmns.global.mobile.pages.debug.LogDetailActivity
import hmns.global.mobile.pages.debug.LogViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import hmns.global.mobile.pages.debug.DevVehicleImagesActivity
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.Preferences

/**
 * Jobs Q1-Q5: the debug menu and its tools, after the login on the stand-in API server. The first commit starts the
 * debug menu from MainMoreFragment.refreshContent, which nothing in the app calls: the test opens its intent.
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

    private fun debugMenu() {
        logIn()
        open(Intent(app, DebugActivity::class.java))
    }

    @Test
    fun theDebugMenuShowsTheBuildAndStoresTheNetworkLogSwitch() {
        debugMenu()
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
    fun theVehicleImagesListTheChosenCarsPictureAddresses() {
        val select = open(logIn()!!)
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(0).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single().getBinding().confirmButton.performClick()
        assertNotNull(nextScreen())
        open(Intent(app, DebugActivity::class.java))
        tap("Vehicle Images")
        val images = nextScreen()!!
        assertEquals(DevVehicleImagesActivity::class.java.name, images.component!!.className)
        open(images)
        // One row a picture address the code builds for the chosen car (its colour, its type), handed to Glide.
        val rows = waitFor { find(screen.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 4 } }!!
        assertEquals("https://images.automaker.example/eu/BLU/null/EV/F_WHITE_null.png", rows.getChildAt(0).contentDescription)
    }

}
