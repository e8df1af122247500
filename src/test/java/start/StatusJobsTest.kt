package start

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.charge.FlagStore
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.main.MainFragment
import hmns.global.mobile.pages.main.MainStatusFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.util.Date

/** Job H1 (issue 25): the status tab, from the login and the choice of the combustion car, against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
class StatusJobsTest : AppStart() {
    private val gas = "22222222-bbbb-4000-8000-000000000002"

    private lateinit var main: ActivityController<MainActivity>

    /** The main screen after the login and the choice of the combustion car (second row) on vehicle selection. */
    private fun openMain(): MainFragment {
        val select = open(logIn()!!) as VehicleSelectActivity
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(1).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<VehicleInfoFragment>()
            .single().getBinding().confirmButton.performClick()
        main = Robolectric.buildActivity(MainActivity::class.java, nextScreen()!!).setup()
        return main.get().supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
    }

    /** The user taps a tab: the main screen hands its page to itself (an intent to MainActivity), which shows it. */
    private fun tab(tabs: MainFragment, index: Int): Fragment? {
        tabs.binding.tabLayout.getTabAt(index)!!.select()
        val intent = waitFor { shadowOfApp().nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }!!
        main.newIntent(intent)
        return tabs.getPageFragment(index)
    }

    private fun shadowOfApp() = org.robolectric.Shadows.shadowOf(app)

    @Test
    fun theStatusTabShowsTheCarsStatusFromTheServerAndFetchesItAgainWhenShownAgain() {
        val car = servers.api.state.vehicles.getValue(gas)
        car.doorOpen[0] = 1
        car.trunkOpen = true
        car.doorLock = false
        val tabs = openMain()
        // The main screen fetched the chosen car's status (its CCS2 form) and took it in.
        waitFor { FlagStore.connectedState }

        val status = tab(tabs, 2) as MainStatusFragment
        val shown = waitFor { status.viewModel.animationLive.value }!!
        assertTrue(shown.doorFrontLeft)
        assertFalse(shown.doorFrontRight)
        assertTrue(shown.trunk)
        assertFalse(FlagStore.lockState)

        // The driver's door is closed and the car locked; back on the status tab, the status is fetched again.
        car.doorOpen[0] = 0
        car.doorLock = true
        car.time = Date()
        tab(tabs, 0)
        tab(tabs, 2)
        assertEquals(false, waitFor { status.viewModel.animationLive.value?.doorFrontLeft?.takeIf { !it } })
        assertTrue(FlagStore.lockState)
    }
}
