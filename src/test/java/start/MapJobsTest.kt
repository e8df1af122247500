package start

import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.main.MainFragment
import hmns.global.mobile.pages.main.MainMapFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import map.MarkerType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Jobs G1-G8 (map tab and places): from the login and the vehicle choice, against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest : AppStart() {

    lateinit var main: ActivityController<MainActivity>
    val mainFragment: MainFragment get() = main.get().currentFragment as MainFragment

    /** Logs in, chooses the first vehicle and opens the main screen's map tab (the tab asks for the main screen again with its page). */
    private fun openMapTab(): MainMapFragment {
        val select = open(logIn()!!)
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(0).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single().getBinding().confirmButton.performClick()
        main = Robolectric.buildActivity(MainActivity::class.java, nextScreen()).setup()
        screen = main.get()
        waitFor { mainFragment.binding.tabLayout.getTabAt(3) }!!.select()
        main.newIntent(nextScreen())
        return waitFor { (mainFragment.getPageFragment(3) as MainMapFragment).takeIf { it.isResumed } }!!
    }

    /** The phone's position, as its location provider reports it. */
    private fun phoneAt(lat: Double, lon: Double) =
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = System.currentTimeMillis()
        })

    private fun MainMapFragment.markers(type: MarkerType) = mapFragment.markersByType[type].orEmpty().map { it.markerInfo.lat to it.markerInfo.lon }

    @Test
    fun theMapTabShowsTheCarAndThePhone() {
        phoneAt(51.5033, -0.1196)
        val map = openMapTab()
        val car = servers.api.state.vehicles.getValue(servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[0])
        assertEquals(listOf(car.lat to car.lon), waitFor { map.markers(MarkerType.FMC_MARKER).takeIf { it.isNotEmpty() } })
        assertEquals(listOf(51.5033 to -0.1196), waitFor { map.markers(MarkerType.CURRENT_MARKER).takeIf { it.isNotEmpty() } })
    }
}
