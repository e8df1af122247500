package start

import android.view.View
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs M1-M3: the digital key from the More tab's key row (shown for a car whose profile offers digital key 2.0), after
 * the login on the stand-in API server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class DigitalKeyJobsTest : AppStart() {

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
     * M3: the EV's profile offers digital key 2.0 (its option dalriVo), so More shows the key row; its tap asks the key
     * server for the library versions (requestDigitalKeyLibVer) and then the phone's key framework: this phone has none
     * (no key framework stand-in bound), which the popup says.
     */
    @Test
    fun theKeyRowAsksTheLibraryVersionAndThePhonesFramework() {
        val more = moreTab()
        tapRow(app.getString(R.string.more_menu_digital_key_setting), more.requireView())
        alert(app.getString(R.string.dk_compat_not_supported))
        assertEquals(1, servers.api.state.dkLibVerRequests.get())
    }
}
