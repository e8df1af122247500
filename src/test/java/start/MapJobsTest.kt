package start

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import java.util.Locale
import android.location.Location
import android.location.LocationManager
import android.view.inputmethod.EditorInfo
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.explore.SearchResultData
import app.main2.ExistState
import app.mainmap.AutoSuggestString
import app.mainmap.SearchPoiItem as PlaceItem
import app.ui.binding.CalculatorKeypadBinding
import app.ui.binding.SearchPoiItemBinding
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.main.MainFragment
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.main.MainMapFragment
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailActivity
import hmns.global.mobile.pages.main.map.livetracking.MapLiveTrackingActivity
import hmns.global.mobile.pages.main.map.livetracking.MapLiveTrackingFragment
import hmns.global.mobile.pages.main.map.livetracking.MapLiveTrackingShareActivity
import hmns.global.mobile.pages.main.map.livetracking.MapLiveTrackingShareFragment
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailFragment
import hmns.global.mobile.pages.main.map.search.MainMapSearchActivity
import hmns.global.mobile.pages.main.map.search.MainMapSearchFragment
import hmns.global.mobile.pages.main.map.listedit.MapListEditActivity
import hmns.global.mobile.pages.main.map.listedit.MapListEditFragment
import hmns.global.mobile.pages.main.map.searchedit.MapSearchNewFavoriteEditActivity
import hmns.global.mobile.pages.main.map.searchedit.MapSearchNewFavoriteEditFragment
import hmns.global.mobile.pages.main.map.searchedit.MapSearchNewFavoriteDeleteActivity
import hmns.global.mobile.pages.main.map.searchedit.MapSearchNewFavoriteDeleteFragment
import hmns.global.ui.pages.main.map.search.PeldeZaSearchListFavoriteFragment
import hmns.global.ui.pages.main.map.search.PeldeZaSearchListChargeStationFragment
import app.map.search.MapSearchAdapter2
import app.mainmap.UxSearchNaviSyncFavoriteSectionItem
import app.map.search.SearchEditViewHolder
import app.map.favorite.FavoriteEditDragCallback
import app.map.favorite.FavoriteEditItem
import app.map.favorite.FavoriteType
import hmns.global.mobile.pages.main.map.searchresult.MainMapSearchResultActivity
import hmns.global.mobile.pages.password.PasswordDialogFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import map.MarkerType
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditActivity
import app.main2.FavoriteType as PlaceKind
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditFragment
import app.charge.AppHelper
import app.charge.ProfileUtils
import android.hardware.Sensor
import org.robolectric.shadows.ShadowSensor
import app.main2.HomeItem
import app.main2.ColorScheme
import app.main2.HomeLastDestinationItem
import app.ui.binding.UxFragmentMainHomeLastDestBinding
import hmns.global.mobile.pages.main.home.lastdest.MainHomeLastDestActivity
import hmns.global.mobile.pages.main.home.lastdest.MainHomeLastDestFragment
import hmns.global.mobile.pages.main.map.ar.MapArActivity
import hmns.global.mobile.pages.main.map.ar.MapArFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.android.controller.ActivityController

/** The map tab and places: from the login and the vehicle choice, against the stand-in API server. */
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

    /** Types [pin] on the PIN pad a car request asks for. */
    private fun givePin(pin: String) {
        val pad = waitFor { mainFragment.childFragmentManager.findFragmentByTag("password_dialog") as? PasswordDialogFragment }!!
        val keys = (pad.binding as CalculatorKeypadBinding).run {
            listOf(number0Button, number1Button, number2Button, number3Button, number4Button,
                number5Button, number6Button, number7Button, number8Button, number9Button)
        }
        pin.forEach { (keys[it - '0'] as View).performClick(); waitFor { true } }
    }

    private val car get() = servers.api.state.vehicles.getValue(servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[0])

    private fun MainMapFragment.cameraTarget() = mapFragment.getMapView()!!.camera.state.targetCoordinates.let { it.latitude to it.longitude }

    @Test
    fun theMapTabShowsTheCarAndThePhone() {
        phoneAt(51.5033, -0.1196)
        val map = openMapTab()
        val car = servers.api.state.vehicles.getValue(servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[0])
        assertEquals(listOf(car.lat to car.lon), waitFor { map.markers(MarkerType.FMC_MARKER).takeIf { it.isNotEmpty() } })
        assertEquals(listOf(51.5033 to -0.1196), waitFor { map.markers(MarkerType.CURRENT_MARKER).takeIf { it.isNotEmpty() } })
    }

    /** The car button asks the car for its current position (the PIN first) and centres the map on it, its marker moved there. */
    @Test
    fun theCarButtonCentresTheMapOnTheCarsCurrentPosition() {
        val map = openMapTab()
        waitFor { map.markers(MarkerType.FMC_MARKER).takeIf { it.isNotEmpty() } }
        car.lat = 51.5101; car.lon = -0.1340
        map.binding.routeButton.performClick()
        givePin("1234")
        waitFor { map.cameraTarget().takeIf { it == 51.5101 to -0.1340 } }
        assertEquals(51.5101 to -0.1340, map.cameraTarget())
        assertEquals(listOf(51.5101 to -0.1340), map.markers(MarkerType.FMC_MARKER))
    }

    /**
     * The tab's search bar opens the place search; what the user types is looked up around the map's centre (the
     * car) in the search stand-in, the matching places suggested nearest first; the keyword's search opens the detail screen,
     * which finds the places in the stand-in, and its map opens the result list for the keyword.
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
        val detail = (open(detailIntent) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<MainMapSearchDetailFragment>().single()
        assertEquals(listOf("Westminster Car Park", "Victoria Street Parking"),
            waitFor { detail.searchViewModel().searchList.value?.takeIf { it.isNotEmpty() } }!!.map { it.name })
        // The detail screen's map, once shown, opens the result list for the keyword.
        val resultIntent = nextScreen()!!
        assertEquals(MainMapSearchResultActivity::class.java.name, resultIntent.component?.className)
        assertEquals("park", (resultIntent.getSerializableExtra("searchResultData") as SearchResultData<*>).content())
        open(resultIntent)
    }

    /** The next intent the app starts with this action (the screens it starts meanwhile are passed over). */
    private fun started(action: String): Intent? =
        waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == action } }

    /**
     * The keyword's places show on the detail screen's pager (name and address), the one the car's navigation keeps
     * as its home marked a favourite; a place's route button opens the map app's walking route from the phone's
     * position to the place (ACTION_VIEW).
     */
    @Test
    fun aPlacesDetailOpensItsRouteInTheMapApp() {
        car.serviceOption["centerUserProfileOption"] = 2
        val book = """{"addressbook":{"arr_favorites":{"home":{"arrIdx":1,"szName":"Westminster Car Park","szRoadName":"Great College Street","llReal":{"lat":18539784,"lon":-45720},"llGuide":{"lat":18539784,"lon":-45720}}}}}"""
        car.poiPresentSetups.add(mapOf("category" to "30", "fileName" to "naviAddressBookData.json", "metaDataVersion" to "1.0.0",
            "setupFile" to java.util.Base64.getEncoder().encodeToString(book.toByteArray())))
        phoneAt(51.5033, -0.1196)
        val map = openMapTab()
        waitFor { map.viewModel().favoritePois.value?.takeIf { pois -> pois.any { it.name == "Westminster Car Park" } } }!!
        map.binding.searchBar.performClick()
        val search = open(nextScreen()!!) as FragmentActivity
        val edit = waitFor { search.supportFragmentManager.fragments.filterIsInstance<MainMapSearchFragment>().firstOrNull() }!!
            .binding.mapSearchEditTextView
        edit.setText("park")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val detail = (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<MainMapSearchDetailFragment>().single()
        val page = waitFor { detail.binding.detailPager.takeIf { it.childCount > 0 }?.getChildAt(0) }!!
        val place = detail.searchViewModel().searchList.value!![0]
        val binding = DataBindingUtil.getBinding<SearchPoiItemBinding>(page)!!
        assertEquals(listOf("Westminster Car Park", place.address), listOf(binding.footerText.text.toString(), binding.subtitleText.text.toString()))
        assertEquals(listOf(true, false), waitFor { detail.searchViewModel().searchList.value!!.map { it.isChargeable }.takeIf { it[0] } })

        assertTrue(binding.secondaryButton2.isShown)
        binding.secondaryButton2.performClick()
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=51.5033,-0.1196&destination=${place.latitude},${place.longitude}&travelmode=walking",
            started(Intent.ACTION_VIEW)!!.dataString)
    }

    /**
     * For a car whose profile is kept centrally (its navigation on) and whose navigation has a home, the map
     * tab reads the car's places from the server (GET .../cpw/poi); the search screen's favourite tab lists the car
     * navigation's five slots (the home and the first favourite set, the others to register) and the app's favourites
     * (none: a no-data row); the car section's edit opens the favourites' editor, which lists the car's set slots, and
     * the home dragged onto the first favourite swaps the two, on screen and in the car's address book on the server; the
     * first favourite's row opens its edit, whose new name reaches the server as well.
     */
    @Test
    fun theFavouriteTabListsTheCarsSlotsAndItsEditorSwapsTwoByDrag() {
        car.serviceOption["centerUserProfileOption"] = 2
        // The car navigation's address book (its present setup file, category 30) holds a home.
        val book = """{"addressbook":{"arr_favorites":{"home":{"arrIdx":1,"szName":"10 Downing Street","szRoadName":"Downing Street","llReal":{"lat":18541152,"lon":-45064}},""" +
            """"favorite1":{"arrIdx":1,"szName":"Tate Modern","szRoadName":"Bankside","llReal":{"lat":18543600,"lon":-36400}}}}}"""
        car.poiPresentSetups.add(mapOf("category" to "30", "fileName" to "naviAddressBookData.json", "metaDataVersion" to "1.0.0",
            "setupFile" to java.util.Base64.getEncoder().encodeToString(book.toByteArray())))
        phoneAt(51.5033, -0.1196)
        val map = openMapTab()
        waitFor { map.markers(MarkerType.FMC_MARKER).takeIf { it.isNotEmpty() } }
        waitFor { map.viewModel().favoritePois.value?.takeIf { pois -> pois.any { it.name == "10 Downing Street" } } }!!
        map.binding.searchBar.performClick()
        val search = open(nextScreen()!!) as FragmentActivity
        val fragment = waitFor { search.supportFragmentManager.fragments.filterIsInstance<MainMapSearchFragment>().firstOrNull() }!!
        waitFor { fragment.viewModel.popupLive.value }!!
        fragment.binding.tabLayout.getTabAt(1)!!.select()
        val tab = waitFor { fragment.childFragmentManager.fragments.filterIsInstance<PeldeZaSearchListFavoriteFragment>().firstOrNull() }!!
        val list = tab.binding.itemList
        val rows = waitFor { (list.adapter as? androidx.recyclerview.widget.ListAdapter<*, *>)?.currentList?.takeIf { it.isNotEmpty() } }!!
            .map { it as UxSearchNaviSyncFavoriteSectionItem }
        assertEquals(listOf(true, false, false, false, false, false, true, false), rows.map { it.isSection })
        assertEquals("10 Downing Street", rows[1].favoriteItem?.name)
        assertEquals(listOf(false, true, false, true, true), rows.subList(1, 6).map { it.needToRegister })
        assertEquals(app.getString(hmns.global.R.string.txt_no_data), rows[7].emptyMessage)

        val header = waitFor { list.findViewHolderForAdapterPosition(0) as? SearchEditViewHolder }!!
        header.binding.searchEditTextView.performClick()
        val edit = nextScreen()!!
        assertEquals(MapSearchNewFavoriteEditActivity::class.java.name, edit.component?.className)
        assertEquals(true, edit.getSerializableExtra("naviSync"))
        val editFragment = waitFor { (open(edit) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MapSearchNewFavoriteEditFragment>().firstOrNull() }!!
        val editList = editFragment.binding.itemList
        @Suppress("UNCHECKED_CAST")
        val editRows = { (editFragment.recyclerViewAdapter.e as List<FavoriteEditItem>).map { it.searchPoiItem?.name to it.naviSyncListType } }
        waitFor { editList.takeIf { it.childCount == 2 } }!!
        assertEquals(listOf("10 Downing Street" to FavoriteType.FavoriteHome, "Tate Modern" to FavoriteType.Favorite1), editRows())
        // The home row dragged onto the first favourite's swaps their slots (Robolectric runs no drag, so the test hands
        // the drag's start and its drop on the second row to the list's drag callback).
        val drag = FavoriteEditDragCallback(editFragment)
        drag.j(editList.findViewHolderForAdapterPosition(0) as androidx.recyclerview.widget.y0_2, 2)
        drag.toPosition = 1
        drag.canDrop = true
        drag.j(null, 0)
        assertEquals(listOf("Tate Modern" to FavoriteType.FavoriteHome, "10 Downing Street" to FavoriteType.Favorite1), editRows())
        // The swap reaches the server as the address book's changed file: the home at the Tate Modern, the first favourite
        // at 10 Downing Street (their latitudes in 1/360000 degree).
        val changed = waitFor { synchronized(car.poiChangedSetups) { car.poiChangedSetups.firstOrNull() as? com.google.gson.JsonObject } }!!
        val slots = com.google.gson.JsonParser.parseString(String(java.util.Base64.getDecoder().decode(changed["setupFile"].asString)))
            .asJsonObject["add"].asJsonObject["addressbook"].asJsonObject["arr_favorites"].asJsonObject
        assertEquals(listOf(18543600, 18541152), listOf("home", "favorite1").map { slots[it].asJsonObject["llReal"].asJsonObject["lat"].asInt })
        // The first favourite's row opens its edit; the name given there (the back press saves it) reaches the server too.
        waitFor { editList.findViewHolderForAdapterPosition(1) }!!.itemView.performClick()
        val listEdit = nextScreen()!!
        assertEquals(MapListEditActivity::class.java.name, listEdit.component?.className)
        val form = waitFor { (open(listEdit) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MapListEditFragment>().firstOrNull() }!!
        form.binding.secondaryInput.setText("Number 10")
        form.requireActivity().onBackPressedDispatcher.onBackPressed()
        val renamed = waitFor { synchronized(car.poiChangedSetups) { car.poiChangedSetups.getOrNull(1) as? com.google.gson.JsonObject } }!!
        assertEquals("Number 10", com.google.gson.JsonParser.parseString(String(java.util.Base64.getDecoder().decode(renamed["setupFile"].asString)))
            .asJsonObject["add"].asJsonObject["addressbook"].asJsonObject["arr_favorites"].asJsonObject["favorite1"].asJsonObject["szNewName"].asString)
    }

    /**
     * For a car whose navigation keeps a favourite charging station (its profile kept centrally), the search screen's
     * charging station page (its pager keeps every page) lists that station.
     */
    @Test
    fun theSearchScreensStationPageListsTheCarsFavouriteStation() {
        car.serviceOption["centerUserProfileOption"] = 2
        val book = """{"addressbook":{"arr_favoriteStation":[{"arrIdx":1,"szName":"Whitehall Charging Point","llReal":{"lat":18540252,"lon":-44856}}]}}"""
        car.poiPresentSetups.add(mapOf("category" to "30", "fileName" to "naviAddressBookData.json", "metaDataVersion" to "1.0.0",
            "setupFile" to java.util.Base64.getEncoder().encodeToString(book.toByteArray())))
        phoneAt(51.5033, -0.1196)
        val map = openMapTab()
        waitFor { ProfileUtils.profileInfo.addressbookMerge?.noDeleteFavoriteStation?.takeIf { it.isNotEmpty() } }!!
        map.binding.searchBar.performClick()
        val search = waitFor { (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MainMapSearchFragment>().firstOrNull() }!!
        val page = waitFor { search.childFragmentManager.fragments.filterIsInstance<PeldeZaSearchListChargeStationFragment>().firstOrNull() }!!
        assertEquals(listOf("Whitehall Charging Point"),
            waitFor { (page.binding.itemList.adapter as MapSearchAdapter2).currentList.takeIf { it.isNotEmpty() } }?.map { it.recentItem?.name })
    }

    /**
     * For a car whose navigation holds a home and a first favourite (its profile kept centrally), opens the favourites'
     * editor as the user does (the map tab's search, its favourite tab, the car section's edit) once it lists the two.
     */
    private fun favouritesEditor(): MapSearchNewFavoriteEditFragment {
        car.serviceOption["centerUserProfileOption"] = 2
        val book = """{"addressbook":{"arr_favorites":{"home":{"arrIdx":1,"szName":"10 Downing Street","szRoadName":"Downing Street","llReal":{"lat":18541152,"lon":-45064}},""" +
            """"favorite1":{"arrIdx":1,"szName":"Tate Modern","szRoadName":"Bankside","llReal":{"lat":18543600,"lon":-36400}}}}}"""
        car.poiPresentSetups.add(mapOf("category" to "30", "fileName" to "naviAddressBookData.json", "metaDataVersion" to "1.0.0",
            "setupFile" to java.util.Base64.getEncoder().encodeToString(book.toByteArray())))
        phoneAt(51.5033, -0.1196)
        val map = openMapTab()
        waitFor { map.viewModel().favoritePois.value?.takeIf { pois -> pois.any { it.name == "Tate Modern" } } }!!
        map.binding.searchBar.performClick()
        val search = waitFor { (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MainMapSearchFragment>().firstOrNull() }!!
        waitFor { search.viewModel.popupLive.value }!!
        search.binding.tabLayout.getTabAt(1)!!.select()
        val tab = waitFor { search.childFragmentManager.fragments.filterIsInstance<PeldeZaSearchListFavoriteFragment>().firstOrNull() }!!
        (waitFor { tab.binding.itemList.findViewHolderForAdapterPosition(0) as? SearchEditViewHolder }!!).binding.searchEditTextView.performClick()
        val editor = waitFor { (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MapSearchNewFavoriteEditFragment>().firstOrNull() }!!
        waitFor { editor.binding.itemList.takeIf { it.childCount == 2 } }!!
        return editor
    }

    /** The car's address book file the app last sent as changed (POST .../cpw/poi), decoded. */
    private fun changedBook() = com.google.gson.JsonParser.parseString(String(java.util.Base64.getDecoder().decode(
        waitFor { synchronized(car.poiChangedSetups) { car.poiChangedSetups.lastOrNull() as? com.google.gson.JsonObject } }!!["setupFile"].asString))).asJsonObject

    /**
     * Delete: the favourites' editor shows its delete button while a slot holds a place; it opens the delete screen,
     * which lists the set slots; the checked first favourite, once the delete is confirmed, is deleted from the car's
     * address book on the server.
     */
    @Test
    fun theFavouriteEditorsDeleteRemovesTheCheckedFavouriteOnTheServer() {
        val editor = favouritesEditor()
        assertTrue(editor.binding.submitButton.isShown)
        editor.binding.submitButton.performClick()
        val deleteIntent = nextScreen()!!
        assertEquals(MapSearchNewFavoriteDeleteActivity::class.java.name, deleteIntent.component?.className)
        val delete = waitFor { (open(deleteIntent) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MapSearchNewFavoriteDeleteFragment>().firstOrNull() }!!
        val rows = waitFor { delete.binding.recyclerView.takeIf { it.childCount == 2 } }!!
        assertTrue(!delete.binding.okButton.isEnabled)
        rows.getChildAt(1).performClick()
        delete.binding.okButton.performClick()
        alert(app.getString(hmns.global.R.string.string_delete_are_you_sure)).press(android.content.DialogInterface.BUTTON_POSITIVE)
        // The changed address book file deletes the first favourite's slot (an empty entry marks it) and adds nothing.
        val file = changedBook()
        assertEquals(setOf("favorite1"), file["del"].asJsonObject["addressbook"].asJsonObject["arr_favorites"].asJsonObject.keySet())
        assertEquals(null, file["add"])
    }

    /**
     * Add: the favourites' editor's add button opens the place picker for a registered point; the place it hands back
     * (the picker's pick is tested apart, so the test hands its result) is added to the car's address book on the server.
     */
    @Test
    fun theFavouriteEditorsAddSendsThePickedPlaceAsARegisteredPoint() {
        val editor = favouritesEditor()
        editor.binding.cancelButton.performClick()
        val pick = nextScreen()!!
        assertEquals(MapRouteEditActivity::class.java.name, pick.component?.className)
        assertEquals(favoritekind.FavoriteKind.Reg, pick.getSerializableExtra("favoriteType"))
        val place = PlaceItem("", "Westminster Car Park", 51.4995, -0.1340, "Great College Street")
        shadowOf(editor.requireActivity()).receiveResult(pick, android.app.Activity.RESULT_OK, Intent().putExtra("poiItem", place))
        // The changed address book file adds the place as a registered point (its position in 1/360000 degree).
        val point = changedBook()["add"].asJsonObject["addressbook"].asJsonObject["arr_group1"].asJsonArray.single().asJsonObject
        assertEquals(listOf("Westminster Car Park", "18539820"), listOf(point["szName"].asString, point["llReal"].asJsonObject["lat"].asString))
    }

    /**
     * G4/G5 names: a place picked for the home (the picker's result, handed as in the add test) is sent with its name
     * (szName) and, once synced, listed by the editor under it; the delete list shows each slot's label, no placeholder.
     */
    @Test
    fun theHomePickedInTheEditorIsSentAndListedUnderItsName() {
        val editor = favouritesEditor()
        waitFor { editor.binding.itemList.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        val place = PlaceItem("", "Westminster Car Park", 51.4994, -0.127, "Great College Street")
        shadowOf(editor.requireActivity()).receiveResult(nextScreen()!!, android.app.Activity.RESULT_OK, Intent().putExtra("poiItem", place))
        assertEquals("Westminster Car Park", changedBook()["add"].asJsonObject["addressbook"].asJsonObject["arr_favorites"].asJsonObject["home"].asJsonObject["szName"]?.asString)
        val shown = { v: View -> texts(v).map { it.text.toString() }.filter { it.isNotEmpty() } }
        assertEquals(listOf("Westminster Car Park", "Tate Modern"), waitFor { shown(editor.binding.itemList).takeIf { "Westminster Car Park" in it } })
        editor.binding.submitButton.performClick()
        val delete = waitFor { (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MapSearchNewFavoriteDeleteFragment>().firstOrNull() }!!
        val rows = waitFor { delete.binding.recyclerView.takeIf { it.childCount == 2 } }!!
        assertEquals(listOf("Home", "Great College Street", "Tate Modern", "Bankside", "Favorite 1"), shown(rows))
    }

    /**
     * The live tracking screen (started by its intent: nothing in the app leads there) asks the server for the car's
     * trace since 90 s ago and shows its points at the pace they were driven, the newest with the address the phone's
     * geocoder gives there (looked up within the time the car took to get there).
     */
    @Test
    @Config(shadows = [GeocoderAnswer::class])
    fun liveTrackingShowsTheCarsTraceWithItsAddress() {
        openMapTab()
        car.trace.add(arrayOf<Any>(51.5007, -0.1246, java.util.Date(System.currentTimeMillis() - 30_000)))
        car.trace.add(arrayOf<Any>(51.5010, -0.1250, java.util.Date(System.currentTimeMillis() - 27_000)))
        val tracking = (open(Intent(app, MapLiveTrackingActivity::class.java)) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<MapLiveTrackingFragment>().single()
        val shown = waitFor { tracking.viewModel().traceLocation.value?.takeIf { it.coord.lat == 51.5010 } }!!
        assertEquals(listOf(51.5010, -0.1250, "Parliament Square, London"), listOf(shown.coord.lat, shown.coord.lon, shown.address))
    }

    // ---- the car navigation's places: its favourites synced, the last destination, the favourite editor ----

    /** A place as the car navigation keeps it (its position in 1/360000 degrees). */
    private fun naviPlace(name: String, lat: Double, lon: Double) =
        listOf(mapOf("arrIdx" to 1, "szName" to name, "llReal" to mapOf("lat" to Math.round(lat * 360000), "lon" to Math.round(lon * 360000))))

    /**
     * For a car whose profile is kept centrally in its extended form (service option 4), the map tab syncs the car
     * navigation's user data (POST .../naviPoiData/get, PoiSyncStep) and lists its home and favourite as its favourites.
     */
    @Test
    fun theMapTabSyncsTheCarNavigationsFavourites() {
        car.serviceOption["centerUserProfileOption"] = 4
        car.naviPoiData["addressbookHome"] = naviPlace("10 Downing Street", 51.5032, -0.1276)
        car.naviPoiData["addressbookFavorite1"] = naviPlace("Tate Modern", 51.5076, -0.0994)
        phoneAt(51.5033, -0.1196)
        val map = openMapTab()
        val pois = waitFor { map.viewModel().favoritePois.value?.takeIf { pois -> pois.any { it.name == "Tate Modern" } } }!!
        // The office, which the car has not set, is an empty slot between the two.
        assertEquals(listOf("10 Downing Street", "", "Tate Modern"), pois.map { it.name })
    }

    /** Logs in, chooses the first vehicle and confirms it: the main screen opens on its home tab. */
    private fun homeTab(): MainHomeFragment {
        val select = open(logIn()!!)
        waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!.getChildAt(0).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single().getBinding().confirmButton.performClick()
        val main = open(nextScreen()!!) as FragmentActivity
        return waitFor { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MainHomeFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
    }

    /** For a car that reports its final destination (the phone near it), taps the home tab's last destination card. */
    private fun tapTheLastDestinationCard() {
        car.serviceOption["finalDestinationNoti"] = 1
        car.destAddress = "Tower Hill, London"
        phoneAt(51.5033, -0.1196)
        val home = homeTab()
        waitFor { (home.viewModel.lastDestination.value as HomeLastDestinationItem?)?.destination?.takeIf { it.isAvailable } }!!
        val list = home.binding.listView
        val cards = waitFor { (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.map { (it as HomeItem).type }
            .takeIf { it.isNotEmpty() && list.childCount == it.size } }!!
        list.getChildAt(cards.indexOf(ColorScheme.LastDestination)).performClick()
    }

    /**
     * For a car that reports its final destination, the home tab's last destination screen's primary button opens the
     * AR walking guide to the destination (from the car's position), which shows the distance from the phone's position to
     * the destination (the camera is a plain view here).
     */
    @Test
    fun theLastDestinationsGuideOpensTheArViewWithTheDistanceToTheDestination() {
        tapTheLastDestinationCard()
        val lastDest = open(waitFor { generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == MainHomeLastDestActivity::class.java.name } }!!) as FragmentActivity
        val fragment = waitFor { lastDest.supportFragmentManager.fragments.filterIsInstance<MainHomeLastDestFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
        val binding = fragment.binding as UxFragmentMainHomeLastDestBinding
        waitFor { binding.titleText.text.takeIf { it.isNotEmpty() } }!!
        // The phone's motion sensors (Robolectric's sensor manager has none of its own).
        val sensors = shadowOf(app.getSystemService(android.hardware.SensorManager::class.java))
        listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ROTATION_VECTOR).forEach { sensors.addSensor(ShadowSensor.newInstance(it)) }
        binding.primaryButton.performClick()
        val arIntent = nextScreen()!!
        assertEquals(MapArActivity::class.java.name, arIntent.component?.className)
        val ar = waitFor { (open(arIntent) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MapArFragment>().firstOrNull() }!!
        // The guide points at the destination; the phone's position reaches its overlay, and the distance shows in km.
        assertEquals(car.destLat to car.destLon, ar.destLocation.latitude to ar.destLocation.longitude)
        val phone = waitFor { ar.arOverlayView?.currentLocation }!!
        assertEquals(51.5033 to -0.1196, phone.latitude to phone.longitude)
        assertEquals("%.1f".format(Locale.US, phone.distanceTo(ar.destLocation) / 1000) + AppHelper.getUnitName(app), waitFor { ar.viewModel.distanceText.value })
    }

    /** Back from the AR guide (it pauses, the last destination screen resumes, then the guide closes), that screen follows the phone again. */
    @Test
    fun theLastDestinationScreenFollowsThePhoneAgainAfterTheArGuideCloses() {
        tapTheLastDestinationCard()
        val lastDest = Robolectric.buildActivity(MainHomeLastDestActivity::class.java, nextScreen()).setup()
        val fragment = waitFor { lastDest.get().supportFragmentManager.fragments.filterIsInstance<MainHomeLastDestFragment>().firstOrNull() }!!
        val binding = fragment.binding as UxFragmentMainHomeLastDestBinding
        waitFor { binding.titleText.text.takeIf { it.isNotEmpty() } }!!
        val sensors = shadowOf(app.getSystemService(android.hardware.SensorManager::class.java))
        listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ROTATION_VECTOR).forEach { sensors.addSensor(ShadowSensor.newInstance(it)) }
        binding.primaryButton.performClick()
        lastDest.pause()
        val ar = Robolectric.buildActivity(MapArActivity::class.java, nextScreen()).setup()
        ar.pause()
        lastDest.resume()
        ar.stop().destroy()
        phoneAt(51.5079, -0.1196)
        assertEquals(51.5079, waitFor { fragment.viewModel.locationData.value?.latitude?.takeIf { it == 51.5079 } })
    }

    /**
     * For a car whose navigation has a home (its profile kept centrally), the favourite editor (the map tab's
     * search, its favourite tab, the car section's edit) opens the place picker for the home from the home's row; what
     * the user types there is looked up around the map's centre in the search stand-in, the places suggested below. The
     * picker's row for the car's location picks the car's last position, which the editor saves as the home and syncs.
     */
    @Test
    fun theFavouriteEditorsHomeRowOpensThePlacePickerWhichSearchesThePlacesOrTakesTheCarsPosition() {
        car.serviceOption["centerUserProfileOption"] = 2
        val book = """{"addressbook":{"arr_favorites":{"home":{"arrIdx":1,"szName":"10 Downing Street","szRoadName":"Downing Street","llReal":{"lat":18541152,"lon":-45064}}}}}"""
        car.poiPresentSetups.add(mapOf("category" to "30", "fileName" to "naviAddressBookData.json", "metaDataVersion" to "1.0.0",
            "setupFile" to java.util.Base64.getEncoder().encodeToString(book.toByteArray())))
        phoneAt(51.5033, -0.1196)
        val map = openMapTab()
        waitFor { map.viewModel().favoritePois.value?.takeIf { pois -> pois.any { it.name == "10 Downing Street" } } }!!
        map.binding.searchBar.performClick()
        val search = waitFor { (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MainMapSearchFragment>().firstOrNull() }!!
        waitFor { search.viewModel.popupLive.value }!!
        search.binding.tabLayout.getTabAt(1)!!.select()
        val tab = waitFor { search.childFragmentManager.fragments.filterIsInstance<PeldeZaSearchListFavoriteFragment>().firstOrNull() }!!
        (waitFor { tab.binding.itemList.findViewHolderForAdapterPosition(0) as? SearchEditViewHolder }!!).binding.searchEditTextView.performClick()
        val editor = waitFor { (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MapSearchNewFavoriteEditFragment>().firstOrNull() }!!
        waitFor { editor.binding.itemList.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        val pick = nextScreen()!!
        assertEquals(MapRouteEditActivity::class.java.name, pick.component?.className)
        assertEquals(PlaceKind.Home, pick.getSerializableExtra("favoriteType"))
        val picker = waitFor { (open(pick) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MapRouteEditFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
        picker.binding.mapSearchEditTextView.setText("park")
        assertEquals(listOf("Westminster Car Park", "Victoria Street Parking"),
            waitFor { (picker.viewModel.searchResults.value as List<*>?)?.takeIf { it.isNotEmpty() } }!!.map { (it as AutoSuggestString).autoSuggest.name })
        assertTrue(picker.binding.resultList.isShown)
        picker.binding.mapRouteEditMyCarLocationTextView.performClick()
        val picked = shadowOf(picker.requireActivity())
        assertEquals(android.app.Activity.RESULT_OK, waitFor { picked.resultCode.takeIf { picker.requireActivity().isFinishing } })
        shadowOf(editor.requireActivity()).receiveResult(pick, picked.resultCode, picked.resultIntent)
        // The home's slot reaches the server at the car's position (in 1/360000 degree).
        val changed = waitFor { synchronized(car.poiChangedSetups) { car.poiChangedSetups.firstOrNull() as? com.google.gson.JsonObject } }!!
        val home = com.google.gson.JsonParser.parseString(String(java.util.Base64.getDecoder().decode(changed["setupFile"].asString)))
            .asJsonObject["add"].asJsonObject["addressbook"].asJsonObject["arr_favorites"].asJsonObject["home"].asJsonObject["llReal"].asJsonObject
        assertEquals(Math.round(car.lat * 360000).toInt() to Math.round(car.lon * 360000).toInt(), home["lat"].asInt to home["lon"].asInt)
    }

    /** The visible texts under [v]. */
    private fun texts(v: View): List<android.widget.TextView> = when (v) {
        is android.widget.TextView -> listOf(v).filter { it.isShown }
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the row showing [text] under [root]. */
    private fun tap(root: () -> View, text: String) {
        var row: View = waitFor { texts(root()).firstOrNull { it.text.toString() == text } } ?: throw AssertionError("no row \"$text\"")
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /**
     * A backup's navigation data: the car data management's backup (the personal services' vehicle page, as
     * PersonalServiceJobsTest opens it), its menu's navigation entry opens the backup's navigation screen, which reads the
     * car navigation's places saved in the backup (GET .../cpw/backup/poi/{backupId}); its favourites' tab lists the
     * backup's slots: the home (its name and address), an office to set, the first favourite; its recent tab the backup's
     * recent destinations, its registered points tab the backup's registered points.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun aBackupsNavigationDataReadsThePlacesSavedInTheBackup() {
        val user = servers.api.state.usersByEmail.getValue("driver@example.com")
        val backup = stub.server.ApiState.Backup(user.id, user.vehicleIds[0], "Before the holidays")
        val book = """{"addressbook":{"arr_favorites":{"home":{"arrIdx":1,"szName":"10 Downing Street","szRoadName":"Downing Street","llReal":{"lat":18541152,"lon":-45064}},""" +
            """"favorite1":{"arrIdx":1,"szName":"Tate Modern","szRoadName":"Bankside","llReal":{"lat":18543600,"lon":-36400}}},""" +
            """"arr_group1":[{"arrIdx":1,"szName":"Swimming Pool","szRoadName":"Upper Street"},{"arrIdx":2,"szName":"School","szRoadName":"Marylebone Road"}]}}"""
        val recents = """{"previousDest":{"arr_destinations":[{"arrIdx":1,"szName":"British Museum","szRoadName":"Great Russell Street"},""" +
            """{"arrIdx":2,"szName":"Tower Bridge","szRoadName":"Tower Bridge Road"}]}}"""
        for ((category, name, file) in listOf(Triple("30", "naviAddressBookData", book), Triple("40", "naviPreviousDestData", recents)))
            backup.poiSetups.add(mapOf("category" to category, "fileName" to "$name.json", "metaDataVersion" to "1.0.0",
                "setupFile" to java.util.Base64.getEncoder().encodeToString(file.toByteArray())))
        servers.api.state.backups.add(backup)
        phoneAt(51.5033, -0.1196)
        homeTab()
        open(hmns.global.mobile.pages.personalservice.PersonalServiceActivity.createIntent(app, personal.PersonalPageType.VehicleSetting, null))
        tap({ screen.window.decorView }, "Car data management")
        val carData = open(nextScreen()!!) as FragmentActivity
        tap({ carData.window.decorView }, "Before the holidays")
        val sheet = waitFor { carData.supportFragmentManager.fragments
            .filterIsInstance<hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementMenuDialog>().lastOrNull()?.view?.takeIf { it.isShown } }!!
        tap({ sheet }, app.getString(hmns.global.R.string.data_menu_navigation))
        val navIntent = nextScreen()!!
        assertEquals(hmns.global.mobile.pages.personalservice.vehicle.VehicleCarDataManagementNavigationActivity::class.java.name, navIntent.component?.className)
        val nav = waitFor { (open(navIntent) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<hmns.global.mobile.pages.personalservice.vehicle.VehicleCarDataManagementNavigationFragment>().firstOrNull() }!!
        nav.binding.tabLayout.getTabAt(1)!!.select()
        val page = waitFor { nav.childFragmentManager.fragments.filterIsInstance<hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementNavigationSyncFavoriteFragment>()
            .firstOrNull()?.binding?.recyclerView?.takeIf { it.childCount == 5 } }!!
        assertEquals(listOf("Home", "10 Downing Street", "Downing Street", "Office", "Set favorite", "Favorite 1", "Tate Modern", "Bankside"),
            texts(page).map { it.text.toString() }.filter { it.isNotEmpty() }.take(8))
        nav.binding.tabLayout.getTabAt(0)!!.select()
        val recent = waitFor { nav.childFragmentManager.fragments.filterIsInstance<hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementNavigationSyncRecentFragment>()
            .firstOrNull()?.binding?.recyclerView?.takeIf { r -> texts(r).any { it.text.toString() == "Tower Bridge" } } }!!
        assertEquals(listOf("Favorites empty", "British Museum", "Tower Bridge", "Favorites empty"), texts(recent).map { it.text.toString() }.filter { it.isNotEmpty() })
        nav.binding.tabLayout.getTabAt(2)!!.select()
        val registered = waitFor { nav.childFragmentManager.fragments.filterIsInstance<hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementNavigationSyncRegisteredPointFragment>()
            .firstOrNull()?.binding?.recyclerView?.takeIf { r -> texts(r).any { it.text.toString() == "School" } } }!!
        assertEquals(listOf("Swimming Pool", "School"), texts(registered).map { it.text.toString() }.filter { it.isNotEmpty() })
    }

    /**
     * The location share screen (started by its intent, as the tracking screen is) starts a share for the time chosen
     * on its bar: the server keeps it and the app sends its link (ACTION_SEND); the list shows it with its minutes left, and its button stops it
     * on the server.
     */
    @Test
    fun theShareScreenStartsAShareAndItsRowStopsIt() {
        openMapTab()
        val share = (open(Intent(app, MapLiveTrackingShareActivity::class.java)) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<MapLiveTrackingShareFragment>().single()
        // The bar's label reads its minutes (60 at the start, 30 once moved), not as many seconds.
        val min = " " + app.getString(hmns.global.mobile.R.string.unit_minutes_02da)
        assertEquals("60$min", share.binding.timeText.text.toString())
        share.binding.progressBar.progress = 3
        assertEquals("30$min", share.binding.timeText.text.toString())
        share.binding.playButton.performClick()
        val sent = started(Intent.ACTION_CHOOSER)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val kept = car.shares.values.single()
        assertEquals(30L, (kept.end.time - System.currentTimeMillis() + 30_000) / 60_000)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(kept.url))
        val row = waitFor { share.binding.recyclerView.findViewHolderForAdapterPosition(0) as? app.diff.LiveTrackingShareViewHolder }!!
        assertEquals(kept.id, share.viewModel().shares.value!!.single().shareId)
        // The row reads the minutes left (the server's answer, in whole minutes), not as many seconds.
        assertTrue(row.binding.titleView.text.toString().matches(Regex("(29|30)$min")))
        row.binding.confirmButton.performClick()
        assertEquals(0, waitFor { car.shares.size.takeIf { it == 0 } })
    }
}

/** The phone's geocoder service (an outside server; Robolectric's finds no address): one address for any position. */
@Implements(Geocoder::class)
class GeocoderAnswer {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.UK).apply { setAddressLine(0, "Parliament Square, London"); this.latitude = latitude; this.longitude = longitude })
}
