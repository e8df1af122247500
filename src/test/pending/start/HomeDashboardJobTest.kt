package start

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.main2.MainViewModel
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job D1: the main screen, opened after the vehicle choice (as in VehicleJobsTest), shows its home tab with the chosen
 * vehicle's name from the stand-in server. Waits here: the main screen opens and the home tab resumes, but the home tab's
 * vehicle stream (VehicleViewModel2.getActiveVehicleOnLive) finds no local Vehicle row for the active vehicle
 * (EmptyResultException from VehicleInfoLoader), so the vehicle name is never set.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardJobTest : AppStart() {

    @Test
    fun theHomeTabShowsTheChosenVehicle() {
        val select = open(logIn()!!)
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(0).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single().getBinding().confirmButton.performClick()
        val main = open(nextScreen()!!) as FragmentActivity

        val home = waitFor { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MainHomeFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
        val vehicle = servers.api.state.vehicles.getValue(servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[0])
        assertEquals(vehicle.name, waitFor { (home.mainViewModel as MainViewModel).vehicleName.value })
    }
}
