package start

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.main.MainFragment
import hmns.global.mobile.pages.main.MainStatusFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import hmns.global.mobile.pages.zalvono.ZalvoNoEventActivity
import hmns.global.mobile.pages.zalvono.ZalvoNoEventFragment
import hmns.global.mobile.pages.zalvono.ZalvoNoMediaViewerActivity
import app.ui.binding.CheckItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** Jobs N1-N7 (issue 29): the dash cam's screens from the status tab, against the stand-in API server and dash cam. */
@RunWith(RobolectricTestRunner::class)
class DashCamJobsTest : AppStart() {
    private val ev = "11111111-aaaa-4000-8000-000000000001"
    private lateinit var main: ActivityController<MainActivity>

    /** The status tab after the login and the choice of the EV (first row) on vehicle selection. */
    private fun openStatusTab(): MainStatusFragment {
        val select = open(logIn()!!) as VehicleSelectActivity
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(0).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<VehicleInfoFragment>()
            .single().getBinding().confirmButton.performClick()
        main = Robolectric.buildActivity(MainActivity::class.java, nextScreen()!!).setup()
        val tabs = main.get().supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        tabs.binding.tabLayout.getTabAt(2)!!.select()
        val intent = waitFor { org.robolectric.Shadows.shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }!!
        main.newIntent(intent)
        return tabs.getPageFragment(2) as MainStatusFragment
    }

    @Test
    fun theStatusTabsDashCamCardListsTheServersEventVideosSavesOneAndDeletesIt() {
        val status = openStatusTab()
        // The status tab's dash cam card opens the event screen, which lists the car's events on the server.
        status.requireView().findViewById<View>(hmns.global.ui.R.id.applyCard).performClick()
        val events = open(nextScreen()!!) as ZalvoNoEventActivity
        val list = waitFor { find(events.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 1 } }!!
        val row = list.getChildAt(0) as android.view.ViewGroup
        // The row shows the event's time.
        assertEquals("08:22:30", waitFor { find(row, androidx.appcompat.widget.AppCompatTextView::class.java)!!.text.toString().takeIf { it.isNotEmpty() } })

        // A tap saves the event on the phone (its detail's front and rear download URLs) and opens it in the viewer.
        row.performClick()
        assertEquals(ZalvoNoMediaViewerActivity::class.java.name, nextScreen()!!.component!!.className)
        val saved = app.filesDir.walk().filter { it.name.startsWith("EVT_20261216_082230_") }.map { it.name to it.length() }.toSet()
        assertEquals(setOf("EVT_20261216_082230_Front" to 16384L, "EVT_20261216_082230_Rear" to 16384L), saved)

        // Its delete button, the event's check, the confirm: the event is deleted on the server and the list read again.
        val fragment = events.supportFragmentManager.fragments.filterIsInstance<ZalvoNoEventFragment>().single()
        fragment.binding.tertiaryButton.performClick()
        waitFor { fragment.getViewModel().hasContent.value }
        androidx.databinding.DataBindingUtil.getBinding<CheckItemBinding>(row)!!.actionIcon.performClick()
        fragment.binding.actionButton.performClick()
        assertEquals(0, waitFor { list.adapter!!.itemCount.takeIf { it == 0 } })
        assertFalse(servers.api.state.settings[ev + "/bltnVideo"].toString().contains("EVT_20261216_082230"))
    }
}
