package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ServiceBundle
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.vehicleselect.VehicleInfoActivity
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import hmns.global.mobile.repositories.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job C1 of issue 7: choosing the active vehicle after the login, from the app's launch against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
class VehicleJobsTest : AppStart() {

    @Test
    fun theLoginListsTheServersVehiclesAndTheOneChosenBecomesActiveOnTheMainScreen() {
        val select = open(logIn()!!) as VehicleSelectActivity
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        val user = servers.api.state.usersByEmail.getValue("driver@example.com")
        val nicknames = user.vehicleIds.map { servers.api.state.vehicles.getValue(it).nickname }
        assertEquals(nicknames, (0 until list.childCount).map { texts(list.getChildAt(it)).first() })

        // The user taps the second vehicle's row: its info screen, whose confirm button selects it.
        list.getChildAt(1).performClick()
        val info = nextScreen()!!
        assertEquals(VehicleInfoActivity::class.java.name, info.component?.className)
        (open(info) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<VehicleInfoFragment>()
            .single().getBinding().confirmButton.performClick()

        val main = nextScreen()
        assertEquals(MainActivity::class.java.name, main?.component?.className)
        assertEquals(0, main!!.getIntExtra("EXTRA_INT_TAB_INDEX", -1))
        val chosen = user.vehicleIds[1]
        assertEquals(chosen, activeVehicleId())
        assertEquals(chosen, servers.api.state.devices.values.single().activeVehicleId)
    }

    private fun activeVehicleId(): String? =
        (ServiceBundle.getInstance(app).fourth as AppDatabase).getOpenHelper().readableDatabase
            .query("SELECT active_vehicle_id FROM PushDevice", arrayOf<Any?>())
            .use { if (it.moveToFirst()) it.getString(0) else null }

    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown && view.text.isNotEmpty() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
