package start

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ServiceBundle
import androidx.test.platform.app.InstrumentationRegistry
import hmns.global.R
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.main.MainFragment
import hmns.global.mobile.pages.main.MainMoreFragment
import main.MainPage
import org.robolectric.Robolectric
import hmns.global.mobile.pages.vehicleselect.VehicleInfoActivity
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import hmns.global.mobile.repositories.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choosing the active vehicle after the login, from the app's launch against the stand-in API server. */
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

    /**
     * More > Vehicle settings: the car chosen after the login opens the main screen in a cleared task (Android closes
     * the selection and its info screen under it); More's row opens the list again from the main screen, and the car
     * picked there becomes active.
     */
    @Test
    fun moreVehicleSettingsListsTheCarsAndTheOnePickedBecomesActive() {
        val user = servers.api.state.usersByEmail.getValue("driver@example.com")
        fun choose(select: VehicleSelectActivity, row: Int): Intent {
            val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
            assertEquals(user.vehicleIds.map { servers.api.state.vehicles.getValue(it).nickname }, (0 until 2).map { texts(list.getChildAt(it)).first() })
            list.getChildAt(row).performClick()
            val info = Robolectric.buildActivity(VehicleInfoActivity::class.java, nextScreen()).setup()
            info.get().supportFragmentManager.fragments.filterIsInstance<VehicleInfoFragment>().single().getBinding().confirmButton.performClick()
            val main = nextScreen()!!
            assertEquals(MainActivity::class.java.name, main.component?.className)
            // The task is cleared for the main screen: Android destroys the screens before it.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
            info.pause().stop().destroy()
            return main
        }
        val first = Robolectric.buildActivity(VehicleSelectActivity::class.java, logIn()).setup()
        val old = Robolectric.buildActivity(MainActivity::class.java, choose(first.get(), 0)).setup()
        val main = old.get()
        first.pause().stop().destroy()

        val tabs = waitFor { main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
        tabs.binding.tabLayout.getTabAt(MainPage.MORE.ordinal - 1)!!.select()
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, nextScreen()!!)
        val rows = waitFor {
            main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MainMoreFragment>()
                .firstOrNull()?.view?.let { find(it, RecyclerView::class.java) }?.takeIf { it.childCount > 0 }
        }!!
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { app.getString(R.string.more_menu_vehicle_setting) in texts(it) }.performClick()
        val select = open(nextScreen()!!) as VehicleSelectActivity
        // Under the list the main screen is stopped, its state saved; the pick's cleared task then ends it.
        old.pause().saveInstanceState(android.os.Bundle()).stop()
        choose(select, 1)
        old.destroy()
        assertEquals(user.vehicleIds[1], waitFor { servers.api.state.devices.values.single().activeVehicleId.takeIf { it == user.vehicleIds[1] } })
        assertEquals(user.vehicleIds[1], activeVehicleId())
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
