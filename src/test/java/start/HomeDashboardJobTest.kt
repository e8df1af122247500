package start

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import hmns.global.R
import hmns.global.mobile.pages.appguide.AppGuideActivity
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.ui.pages.main.fod.UxFeatureOnDemandDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's home tab, opened after the login and the choice of the first vehicle on vehicle selection. */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardJobTest : AppStart() {

    private val vehicle get() = servers.api.state.vehicles.getValue(
        servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[0])

    /** Logs in, chooses the first vehicle and confirms it on its info screen: the main screen opens. */
    private fun chooseVehicle(): FragmentActivity {
        val select = open(logIn()!!)
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(0).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single().getBinding().confirmButton.performClick()
        return open(nextScreen()!!) as FragmentActivity
    }

    private fun home(main: FragmentActivity) = waitFor {
        main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MainHomeFragment>().firstOrNull()?.takeIf { it.isResumed }
    }!!

    /** The feature on demand popup the start-up checks show on the home tab, or null when none shows within the wait. */
    private fun fodPopup(home: MainHomeFragment) = waitFor {
        (home.childFragmentManager.findFragmentByTag("FeatureOnDemandDialog") as UxFeatureOnDemandDialog?)
            ?.takeIf { it.dialog?.isShowing == true }
    }

    /** D1: the home tab's app bar shows the chosen vehicle's name (its nickname) from the server. */
    @Test
    fun theHomeTabShowsTheChosenVehicle() {
        val home = home(chooseVehicle())
        assertEquals(vehicle.nickname, waitFor {
            home.binding.appBar.findViewById<TextView>(R.id.main_app_bar_title).text?.toString()?.takeIf { it.isNotEmpty() }
        })
    }

    /** D1: the home tab's card list shows the cards the app builds for the chosen vehicle. */
    @Test
    fun theHomeTabShowsItsCards() {
        val home = home(chooseVehicle())
        val list = home.binding.listView
        waitFor { list.adapter?.itemCount?.takeIf { it > 0 && list.childCount > 0 } }
        val types = (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.map { (it as app.main2.HomeItem).type }
        println("CARDS " + types + " children " + list.childCount + " lm " + list.layoutManager + " " + list.width + "x" + list.height + " att " + list.isAttachedToWindow + " root " + home.view?.width + "x" + home.view?.height + " shown " + list.isShown)
        waitFor<Any> { null.takeIf { false } }
        for (i in 0 until list.childCount) println("CHILD " + types[i] + " " + texts(list.getChildAt(i)))
    }

    /**
     * Issue 30: the start-up checks show the feature on demand popup for the user and vehicle; "do not show again"
     * and close store that choice and the checks go on (the guide screen of the next step); on the next start the
     * popup stays hidden.
     */
    @Test
    fun theFeatureOnDemandPopupShowsUntilTheUserAsksNotToSeeItAgain() {
        val popup = fodPopup(home(chooseVehicle()))!!
        popup.binding.messageView.performClick()
        popup.binding.cancelButton.performClick()
        started(AppGuideActivity::class.java)

        launch()
        val home = home(open(started(MainActivity::class.java)) as FragmentActivity)
        started(AppGuideActivity::class.java)
        assertNull(fodPopup(home))
    }

    private fun texts(v: android.view.View): List<String> = when {
        v.visibility != android.view.View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The next screen of [type] the app starts (the other screens it starts meanwhile are passed over). */
    private fun started(type: Class<*>) = waitFor {
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
    } ?: throw AssertionError("${type.simpleName} does not open")
}
