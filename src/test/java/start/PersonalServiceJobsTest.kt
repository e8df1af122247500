package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import hmns.global.mobile.pages.personalservice.PersonalServiceActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import personal.PersonalPageType
import org.junit.Test
import stub.server.ApiState
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs L1-L4: the personal services, after the login and the vehicle choice on the stand-in API server. */
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class PersonalServiceJobsTest : AppStart() {

    private fun texts(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(text: String): TextView? =
        waitFor { texts(screen.window.decorView).firstOrNull { it.isShown && it.text.toString() == text } }

    /** From the launch through the vehicle choice (the first vehicle); the main screen is started. */
    private fun chooseVehicle() {
        val select = open(logIn()!!)
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(0).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single().getBinding().confirmButton.performClick()
        assertNotNull(nextScreen())
    }

    /** Taps the row showing [text]. */
    private fun tap(text: String) {
        var row: View = shown(text) ?: throw AssertionError("no row \"$text\"")
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /**
     * The hub on its vehicle page, as FragmentActionHandler 17 opens it (PersonalServiceActivity.createIntent);
     * nothing in the first commit runs that handler, so the test starts the intent it builds.
     */
    private fun hub() {
        chooseVehicle()
        open(PersonalServiceActivity.createIntent(app, PersonalPageType.VehicleSetting, null))
    }

    @Test
    fun theHubListsTheVehicleServicesAndItsRowOpensTheCarDataManagement() {
        hub()
        assertNotNull(shown("My vehicle"))
        assertNotNull(shown("Driver settings"))
        tap("Car data management")
        assertEquals(VehicleDataManagementActivity::class.java.name, nextScreen()?.component?.className)
    }

    /** The hub's car data management row: its screen, opened. */
    private fun carData() {
        hub()
        tap("Car data management")
        open(nextScreen()!!)
    }

    @Test
    fun theCarDataManagementListsTheServersBackups() {
        val user = servers.api.state.usersByEmail.getValue("driver@example.com")
        servers.api.state.backups.add(ApiState.Backup(user.id, user.vehicleIds[0], "Before the holidays"))
        carData()
        // The account's texts and the vehicle's nickname, then the backup in its list with its date.
        assertNotNull(shown("Email : driver@example.com"))
        assertNotNull(shown("My EV"))
        assertNotNull(shown("Automatic backups (1)"))
        assertNotNull(shown("Before the holidays"))
    }

    private fun dump(v: View, p: String) {
        println(p + v.javaClass.simpleName + " " + v.width + "x" + v.height + " " + (if (v is TextView) v.text else "") + (if (v is RecyclerView) " adapter=" + v.adapter?.itemCount + " lm=" + v.layoutManager else ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$p  ")
    }
}
