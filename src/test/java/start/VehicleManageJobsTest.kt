package start

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import hmns.global.mobile.pages.vehicleselect.VehicleInfoActivity
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job C3: a vehicle's info screen, opened from its row on vehicle selection. (C4 waits in src/test/pending.) */
@RunWith(RobolectricTestRunner::class)
class VehicleManageJobsTest : AppStart() {

    /** The second vehicle's info screen, opened from its row on vehicle selection after the login. */
    private fun openInfo(): VehicleInfoFragment {
        val select = open(logIn()!!) as VehicleSelectActivity
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(1).performClick()
        val info = nextScreen()!!
        assertEquals(VehicleInfoActivity::class.java.name, info.component?.className)
        return (open(info) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single()
    }

    private fun vehicle() = servers.api.state.vehicles.getValue(
        servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[1])

    @Test
    fun theInfoScreenShowsTheVehiclesDetailsFromTheServer() {
        val info = openInfo()
        val v = vehicle()
        val binding = info.getBinding()
        // The account info (vehicle profile + user profile) loaded from the server on resume.
        val account = waitFor { info.getViewModel().accountInfo.value }
        assertNotNull("no account info loaded", account)
        assertEquals(v.name, account!!.carName)
        assertEquals(v.vin, account.vin)
        // The header shows the vehicle's model name and nickname as the server lists them.
        assertEquals(v.name, binding.nameText.text.toString())
        assertEquals(v.nickname, binding.nickNameText.text.toString())
    }
}
