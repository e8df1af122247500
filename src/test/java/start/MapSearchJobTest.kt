package start

import android.location.Location
import android.location.LocationManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.explore.SearchResultData
import app.mainmap.AutoSuggestString
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.main.MainFragment
import hmns.global.mobile.pages.main.MainMapFragment
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailActivity
import hmns.global.mobile.pages.main.map.search.MainMapSearchActivity
import hmns.global.mobile.pages.main.map.search.MainMapSearchFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import map.MarkerType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Job G2 (place search) from the map tab. Waits here: the map tab's search bar opens the search screen, whose own layout
 * and binding are made (ux_fragment_map_search, TabPagerBindingImpl), but the list pager's first page,
 * PeldeZaSearchListRecentFragment, inflates TwoLabelListBinding from a placeholder layout (2131558907) that no mapper
 * binds, so the screen fails to open (NullPointerException in its onCreateView).
 */
@RunWith(RobolectricTestRunner::class)
class MapSearchJobTest : AppStart() {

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

    /**
     * G2: the tab's search bar opens the place search; what the user types is looked up around the map's centre (the
     * car) in the search stand-in, the matching places suggested nearest first; the keyword's search opens the results.
     */
    @Test
    fun theSearchBarSuggestsTheMatchingPlacesNearestFirstAndSearchesTheKeyword() {
        phoneAt(51.5033, -0.1196)
        val map = openMapTab()
        waitFor { map.markers(MarkerType.FMC_MARKER).takeIf { it.isNotEmpty() } }
        map.binding.searchBar.performClick()
        val searchIntent = nextScreen()!!
        assertEquals(MainMapSearchActivity::class.java.name, searchIntent.component?.className)
        val search = open(searchIntent) as FragmentActivity
        val fragment = waitFor { search.supportFragmentManager.fragments.filterIsInstance<MainMapSearchFragment>().firstOrNull() }!!
        val edit = fragment.binding.mapSearchEditTextView
        edit.setText("park")
        val suggested = waitFor { (fragment.viewModel.crossDockLive.value as? List<*>)?.takeIf { it.isNotEmpty() } }!!
                assertEquals(listOf("Westminster Car Park", "Victoria Street Parking"), suggested.map { (it as AutoSuggestString).autoSuggest.name })

        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val detailIntent = nextScreen()!!
        assertEquals(MainMapSearchDetailActivity::class.java.name, detailIntent.component?.className)
        assertEquals("park", (detailIntent.getSerializableExtra("searchResultData") as SearchResultData<*>).content())
    }
}
