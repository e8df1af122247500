package start

import android.app.Activity
import android.content.Intent
import android.view.DragEvent
import androidx.databinding.DataBindingUtil
import app.main2.HomeRemoteItem
import app.home.edit.EditItemTouchCallback
import app.mainstatus.DoorStatusItem
import app.mainstatus.LockStatusItem
import app.mainstatus.StatusType
import app.ui.binding.ControlBarBinding
import app.ui.binding.SelectableItemBinding
import hmns.global.mobile.pages.main.home.MainStatusEditActivity
import hmns.global.ui.pages.main.status.edit.UxMainStatusEditFragment
import app.ui.binding.LottieBinding
import app.remote.RemoteEditViewHolder
import app.remote.ViewHolderDragListener
import app.ui.binding.RemoteCardBinding
import hmns.global.mobile.pages.main.home.MainRemoteEditActivity
import hmns.global.mobile.pages.main.home.MainRemoteEditFragment
import org.robolectric.shadows.DragEventBuilder
import android.widget.CheckBox
import org.robolectric.fakes.RoboCursor
import android.provider.CalendarContract
import hmns.global.mobile.pages.main.home.calendar.MainHomeCalendarEditActivity
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import app.main2.ColorScheme
import app.text.DateTimeFormats
import app.main2.HomeItem
import app.main2.HomeLastDestinationItem
import app.ui.binding.UxFragmentMainHomeLastDestBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import hmns.global.R
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.main.home.MainHomeEditActivity
import hmns.global.mobile.pages.main.home.lastdest.MainHomeLastDestActivity
import hmns.global.mobile.pages.main.home.lastdest.MainHomeLastDestFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.ui.pages.main.fod.UxFeatureOnDemandDialog
import hmns.global.ui.pages.main.guide.UxMainGuideDialog
import androidx.test.platform.app.InstrumentationRegistry
import hmns.global.mobile.pages.main.MainFragment
import hmns.global.mobile.pages.main.MainMoreFragment
import main.MainPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's home tab, opened after the login and the choice of the first vehicle on vehicle selection. */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardJobTest : AppStart() {

    private val vehicle get() = servers.api.state.vehicles.getValue(
        servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[0])

    /** Logs in, chooses the first vehicle (or the one at [row]) and confirms it on its info screen: the main screen opens. */
    private fun chooseVehicle(row: Int = 0): FragmentActivity {
        val select = open(logIn()!!)
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(row).performClick()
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

    /** The home tab's app bar shows the chosen vehicle's name (its nickname) from the server. */
    @Test
    fun theHomeTabShowsTheChosenVehicle() {
        val home = home(chooseVehicle())
        assertEquals(vehicle.nickname, waitFor {
            home.binding.appBar.findViewById<TextView>(R.id.main_app_bar_title).text?.toString()?.takeIf { it.isNotEmpty() }
        })
    }

    /** The cards the home list shows (each laid out), by kind. */
    private fun cards(home: MainHomeFragment): List<ColorScheme>? = home.binding.listView.let { list ->
        (list.adapter as ListAdapter<*, *>).currentList.map { (it as HomeItem).type }
            .takeIf { it.isNotEmpty() && list.childCount == it.size && (0 until list.childCount).all { i -> list.getChildAt(i).height > 0 } }
    }

    /** The home tab's card list shows the cards the app builds for the chosen car, the EV: each with its layout. */
    @Test
    fun theHomeTabShowsItsCards() {
        val home = home(chooseVehicle())
        assertEquals(
            listOf(ColorScheme.Remote, ColorScheme.EvService, ColorScheme.Map, ColorScheme.Status, ColorScheme.FeatureOfDemand,
                ColorScheme.ValueAddedService, ColorScheme.Weather, ColorScheme.Calendar, ColorScheme.VehicleInfo,
                ColorScheme.ExternalServiceSetup, ColorScheme.VehicleReport, ColorScheme.AlertService, ColorScheme.LastDestination),
            waitFor { cards(home) })
    }

    /** The home tab draws, its status card's horizontal strip with the dividers between its items. */
    @Test
    fun theHomeTabDraws() {
        val view = home(chooseVehicle()).also { waitFor { cards(it) }!! }.requireView()
        view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)))
    }

    /** The tab bar shows each tab's name; the polling bar, hidden while nothing polls, lies over none of them. */
    @Test
    fun theTabBarShowsTheTabsNames() {
        val main = chooseVehicle()
        val bar = waitFor { main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()?.takeIf { it.isResumed } }!!.binding.tabLayout
        assertEquals(listOf("Home", "Remote", "Status", "Map", "More"),
            (0 until bar.tabCount).map { bar.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.title_view).takeIf { t -> t.isShown }?.text.toString() })
        assertFalse(main.findViewById<android.view.View>(R.id.remote_polling_binding_0572).isShown)
    }

    /**
     * The home list's header icon opens the home edit; a card the user unchecks there (its row's check box, named
     * as the card) is left off the home list when the user comes back.
     */
    @Test
    fun aCardUncheckedInTheHomeEditLeavesTheHomeList() {
        val main = chooseVehicle()
        val home = home(main)
        waitFor { cards(home) }!!
        home.binding.iconView.performClick()
        val editIntent = started(MainHomeEditActivity::class.java)
        val edit = Robolectric.buildActivity(MainHomeEditActivity::class.java, editIntent).setup()
        val rows = waitFor { find(edit.get().window.decorView, RecyclerView::class.java)?.takeIf { it.childCount > 0 } }!!
        (0 until rows.childCount).map { find(rows.getChildAt(it), CheckBox::class.java)!! }
            .single { it.text == app.getString(R.string.home_card_weather) }.performClick()
        edit.pause().stop().destroy()
        shadowOf(main).receiveResult(editIntent, Activity.RESULT_OK, null)
        val shown = waitFor { cards(home)?.takeIf { ColorScheme.Weather !in it } }
        assertEquals(listOf(ColorScheme.Remote, ColorScheme.EvService, ColorScheme.Map), shown?.take(3))
    }

    /** With the phone's position known, the home tab's weather card shows the weather the server reports there. */
    @Test
    fun theWeatherCardShowsTheWeatherAtThePhone() {
        servers.api.state.weatherTemperature = 12.5
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).simulateLocation(
            android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 51.5033; longitude = -0.1196; time = System.currentTimeMillis() })
        val home = home(chooseVehicle())
        val card = home.binding.listView.getChildAt(waitFor { cards(home) }!!.indexOf(ColorScheme.Weather))
        assertTrue(waitFor { texts(card).takeIf { "12.5" in it } } != null)
    }

    /** The weather card rebinds its time on each change of the hour format, leaving no extra observer of the format behind. */
    @Test
    fun theWeatherCardLeavesNoObserverOfTheHourFormatBehind() {
        servers.api.state.weatherTemperature = 12.5
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).simulateLocation(
            android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 51.5033; longitude = -0.1196; time = System.currentTimeMillis() })
        val home = home(chooseVehicle())
        waitFor { texts(home.binding.listView.getChildAt(waitFor { cards(home) }!!.indexOf(ColorScheme.Weather))).takeIf { "12.5" in it } }!!
        fun observers() = (androidx.lifecycle.LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
            .get(DateTimeFormats.hourFormat) as androidx.arch.core.internal.SafeIterableMap<*, *>).size()
        val before = observers()
        for (format in listOf(0, 1, 0, 1)) {
            DateTimeFormats.hourFormat.value = format
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        assertEquals(before, observers())
    }

    /**
     * The home tab's calendar card lists the phone's events of today in the calendars chosen for it (none chosen
     * yet: the phone's visible calendars, as the calendar edit first lists them): the event's title shows.
     */
    @Test
    fun theCalendarCardShowsTodaysEvents() {
        // The phone's calendar and its event later today, as its calendar provider answers (each query reads afresh).
        fun answers(columns: List<String>, vararg rows: Array<Any>) = object : RoboCursor() {
            override fun setQuery(uri: android.net.Uri?, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) {
                super.setQuery(uri, projection, selection, selectionArgs, sortOrder)
                moveToPosition(-1)
            }
        }.apply { setColumnNames(columns); setResults(arrayOf(*rows)) }
        shadowOf(app.contentResolver).setCursor(CalendarContract.Calendars.CONTENT_URI, answers(listOf(CalendarContract.Calendars._ID,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.VISIBLE), arrayOf(1, "Work", "com.google", "driver@example.com", 1)))
        // Its instances (the address holds the time window, so the provider's answer to every other address).
        shadowOf(app.contentResolver).setCursor(answers(listOf(CalendarContract.Instances._ID, CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE, CalendarContract.Instances.BEGIN, CalendarContract.Instances.EVENT_LOCATION,
            CalendarContract.Instances.ALL_DAY), arrayOf(7L, 3L, "Dentist", System.currentTimeMillis() + 60_000L, "Harley Street", 0)))
        val home = home(chooseVehicle())
        assertTrue(waitFor {
            cards(home)?.indexOf(ColorScheme.Calendar)?.let { texts(home.binding.listView.getChildAt(it)) }?.takeIf { "Dentist" in it }
        } != null)
    }

    /**
     * A car whose profile offers the valet mode (its service option) and whose valet mode is on (the server's valet
     * status): the home tab shows the valet mode card, saying the valet mode is on; its tap opens the valet screen.
     */
    @Test
    fun theValetCardShowsTheCarsValetMode() {
        vehicle.serviceOption["valetServiceOption"] = 1
        vehicle.valetMode = 0
        val home = home(chooseVehicle())
        assertTrue(waitFor {
            cards(home)?.indexOf(ColorScheme.ValetMode)?.takeIf { it >= 0 }?.let { texts(home.binding.listView.getChildAt(it)) }
                ?.takeIf { "Valet mode is on" in it }
        } != null)
        // The card's tap opens the valet screen.
        home.binding.listView.getChildAt(cards(home)!!.indexOf(ColorScheme.ValetMode)).performClick()
        started(hmns.global.mobile.pages.main.home.valet.MainHomeValetActivity::class.java)
    }

    /**
     * With valet mode on, the home tab's valet card opens the valet screen, whose load takes the phone's device
     * record (its active car) and asks the server for that car's valet status; ValetCallback hands it to
     * ValetStatusHandler, and the screen shows the parked car's card with its max speed; once the valet mode has
     * ended, the refresh button shows the deactivated valet mode's popup.
     */
    @Test
    fun theValetScreensLoadShowsTheActiveCarsValetStatus() {
        vehicle.serviceOption["valetServiceOption"] = 1
        vehicle.valetMode = 0
        vehicle.valetStart = "20261219101500"
        val home = home(chooseVehicle())
        home.binding.listView.getChildAt(waitFor { cards(home)?.indexOf(ColorScheme.ValetMode)?.takeIf { it >= 0 } }!!).performClick()
        val screen = open(started(hmns.global.mobile.pages.main.home.valet.MainHomeValetActivity::class.java))
        val fragment = (screen as hmns.global.mobile.pages.main.home.valet.MainHomeValetActivity).currentFragment as hmns.global.mobile.pages.main.home.valet.MainHomeValetFragment
        // The max speed row shows the status's max speed (none given: "-"), not the valet start time.
        assertEquals("-", waitFor { fragment.binding.row5.titleView.text?.toString()?.takeIf { it.isNotEmpty() } })
        assertTrue(app.getString(R.string.display_info_max_speed) in texts(screen.window.decorView))
        // A driven distance in km reads in metres under a kilometre ("400 m" for 0.45 km), else in km ("2.3 km").
        for ((km, shown) in listOf(0.45 to "400 m", 2.37 to "2.3 km")) {
            callbacks.ValetCallback(fragment).invoke(hmns.global.server.model.vehicle.ValetStatus(0, listOf(), "20261219101500", null, null, null, null, hmns.global.server.model.base.Distance(km, 1), ""))
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(shown, fragment.binding.row3.titleView.text?.toString())
        }
        // The valet mode ended on the server (as its deactivate command leaves it); the refresh shows its popup.
        vehicle.valetMode = 2
        vehicle.valetStart = null
        fragment.binding.refreshButton.performClick()
        alert(app.getString(R.string.mobile_push_are_active))
    }

    /** The valet screen takes the phone's position while it shows; when the user leaves it the updates stop, and start again on return. */
    @Test
    fun theValetScreenStopsThePhonesPositionWhileLeft() {
        vehicle.serviceOption["valetServiceOption"] = 1
        vehicle.valetMode = 0
        val home = home(chooseVehicle())
        home.binding.listView.getChildAt(waitFor { cards(home)?.indexOf(ColorScheme.ValetMode)?.takeIf { it >= 0 } }!!).performClick()
        val controller = Robolectric.buildActivity(hmns.global.mobile.pages.main.home.valet.MainHomeValetActivity::class.java,
            started(hmns.global.mobile.pages.main.home.valet.MainHomeValetActivity::class.java)).setup()
        val fragment = controller.get().currentFragment as hmns.global.mobile.pages.main.home.valet.MainHomeValetFragment
        fun moveTo(lat: Double) = shadowOf(app.getSystemService(android.location.LocationManager::class.java)).simulateLocation(
            android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = -0.1196; time = System.currentTimeMillis() })
        controller.pause()
        moveTo(51.5033)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(fragment.viewModel.locationData.value)
        controller.resume()
        moveTo(51.5079)
        assertEquals(51.5079, waitFor { fragment.viewModel.locationData.value?.latitude?.takeIf { it == 51.5079 } })
    }

    /**
     * The remote card's header button opens the remote edit (request 102); the user drags the first list row onto
     * the first of the top buttons: the two swap, the order is saved (KEY_HOME_REMOTE_LIST) and the home remote card
     * shows it when the user comes back.
     */
    @Test
    fun theRemoteEditReordersTheHomeRemoteButtons() {
        val main = chooseVehicle()
        val home = home(main)
        val cards = waitFor { cards(home) }!!
        val remote = home.viewModel.remoteList.value as HomeRemoteItem
        val before = remote.subItemList
        DataBindingUtil.getBinding<RemoteCardBinding>(home.binding.listView.getChildAt(cards.indexOf(ColorScheme.Remote)))!!.closeButton.performClick()
        val editIntent = started(MainRemoteEditActivity::class.java)
        val edit = Robolectric.buildActivity(MainRemoteEditActivity::class.java, editIntent).setup()
        val fragment = edit.get().supportFragmentManager.fragments.filterIsInstance<MainRemoteEditFragment>().single()
        val rows = waitFor { find(fragment.requireView(), RecyclerView::class.java)?.takeIf { it.childCount > 0 } }!!
        val row = DataBindingUtil.getBinding<LottieBinding>(rows.getChildAt(0))!!.rowView
        val top = remote.showTopItemCount
        // The top's first button (its index, 0, is the drag's local state) dropped on the list's first row: the drop its
        // drag listener gets (Robolectric runs no drag and drop between views).
        val drop = DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(0).build()
        ViewHolderDragListener(rows.getChildViewHolder(row) as RemoteEditViewHolder).onDrag(row, drop)
        // The row now shows the dropped button.
        waitFor { (rows.adapter as ListAdapter<*, *>).currentList.firstOrNull()?.takeIf { it == before[0] } }!!
        edit.pause().stop().destroy()
        shadowOf(main).receiveResult(editIntent, Activity.RESULT_OK, null)
        val after = waitFor { (home.viewModel.remoteList.value as HomeRemoteItem).subItemList.takeIf { it != before } }!!
        assertEquals(listOf(before[top], before[0]), listOf(after[0], after[top]))
    }

    /**
     * The status card's menu button opens the status edit (request 101); the user unchecks the lock there and moves
     * the door up to the top: the list is saved (KEY_HOME_STATUS_LIST) and the status card shows it on return.
     */
    @Test
    fun theStatusEditHidesAndMovesTheHomeStatusItems() {
        val main = chooseVehicle()
        val home = home(main)
        val cards = waitFor { cards(home) }!!
        val card = DataBindingUtil.getBinding<ControlBarBinding>(home.binding.listView.getChildAt(cards.indexOf(ColorScheme.Status)))!!
        val before = waitFor { card.recyclerView.adapter?.itemCount?.takeIf { it > 0 } }!!
        card.previousButton.performClick()
        val editIntent = started(MainStatusEditActivity::class.java)
        val edit = Robolectric.buildActivity(MainStatusEditActivity::class.java, editIntent).setup()
        val fragment = edit.get().supportFragmentManager.fragments.filterIsInstance<UxMainStatusEditFragment>().single()
        val rows = waitFor { find(fragment.requireView(), RecyclerView::class.java)?.takeIf { it.childCount > 2 } }!!
        fun row(type: StatusType) = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { DataBindingUtil.getBinding<SelectableItemBinding>(it)!!.viewModel!!.type == type }
        DataBindingUtil.getBinding<SelectableItemBinding>(row(StatusType.Lock))!!.checkBox.performClick()
        // The drag's move (Robolectric runs no touch drag): the door onto the first row.
        fun holder(view: android.view.View) = rows.getChildViewHolder(view) as androidx.recyclerview.widget.y0_2
        EditItemTouchCallback(fragment, 0).i(rows, holder(row(StatusType.Door)), holder(rows.getChildAt(0)))
        edit.pause().stop().destroy()
        shadowOf(main).receiveResult(editIntent, Activity.RESULT_OK, null)
        val after = waitFor { home.viewModel.controlLiveData.value?.takeIf { it.size == before - 1 } }!!
        assertEquals(DoorStatusItem::class.java, after[0]!!.javaClass)
        assertTrue(after.none { it is LockStatusItem })
        assertEquals(after.size, waitFor { card.recyclerView.adapter?.itemCount?.takeIf { it == after.size } })
    }

    /**
     * With a car that reports its final destination (its profile's option, the stand-in's destination), the home
     * tab's last destination card is active and opens the last destination screen, which shows the destination from the
     * server and the address at the car's position; its walking route button opens the map app's walking route from the
     * car to the destination.
     */
    @Test
    fun theLastDestinationCardOpensTheLastDestinationScreen() {
        vehicle.serviceOption["finalDestinationNoti"] = 1
        vehicle.destAddress = "Tower Hill, London"
        // The phone's position (the screen waits for one before it loads).
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).simulateLocation(
            android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 51.5033; longitude = -0.1196; time = System.currentTimeMillis() })
        val home = home(chooseVehicle())
        val dest = waitFor { (home.viewModel.lastDestination.value as HomeLastDestinationItem?)?.destination?.takeIf { it.isAvailable } }!!
        assertEquals("Tower Hill, London", dest.destinationInfo?.address)
        val list = home.binding.listView
        // The card shows the destination's address.
        assertTrue(waitFor { texts(list.getChildAt(cards(home)!!.indexOf(ColorScheme.LastDestination))).takeIf { "Tower Hill, London" in it } } != null)
        list.getChildAt(waitFor { cards(home) }!!.indexOf(ColorScheme.LastDestination)).performClick()
        val controller = Robolectric.buildActivity(MainHomeLastDestActivity::class.java, started(MainHomeLastDestActivity::class.java)).setup()
        val screen = controller.get() as FragmentActivity
        val fragment = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<MainHomeLastDestFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
        val binding = fragment.binding as UxFragmentMainHomeLastDestBinding
        assertEquals(listOf("Tower Hill, London", "2 Parliament Sq, London SW1P 3BD"),
            waitFor { listOf(binding.titleText.text.toString(), binding.subtitleText.text.toString()).takeIf { it[0].isNotEmpty() } })
        binding.firstOptionButton.performClick()
        val route = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }!!
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=${vehicle.lat},${vehicle.lon}&destination=${vehicle.destLat},${vehicle.destLon}&travelmode=walking",
            route.dataString)
        // The user comes back from the map app: the phone's new position reaches the screen again.
        controller.pause().resume()
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).simulateLocation(
            android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 51.5079; longitude = -0.0877; time = System.currentTimeMillis() })
        assertEquals(51.5079, waitFor { fragment.viewModel.locationData.value?.latitude?.takeIf { it == 51.5079 } })
    }

    /**
     * The calendar edit (nothing in the app starts it: started by its intent) lists the phone's calendars under
     * their account; a calendar the user unchecks there is saved (KEY_CALENDAR_SETTING) when the user goes back, and
     * shows unchecked when the screen opens again.
     */
    @Test
    fun theCalendarEditKeepsTheCalendarsChosen() {
        home(chooseVehicle())
        fun open(): Pair<org.robolectric.android.controller.ActivityController<MainHomeCalendarEditActivity>, RecyclerView> {
            // The phone's calendars, as its calendar provider answers.
            shadowOf(app.contentResolver).setCursor(CalendarContract.Calendars.CONTENT_URI, RoboCursor().apply {
                setColumnNames(listOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                    CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.VISIBLE))
                setResults(arrayOf(arrayOf(1, "Work", "com.google", "driver@example.com", 1), arrayOf(2, "Family", "com.google", "driver@example.com", 1)))
            })
            val edit = Robolectric.buildActivity(MainHomeCalendarEditActivity::class.java, Intent(app, MainHomeCalendarEditActivity::class.java)).setup()
            return edit to waitFor { find(edit.get().window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 3 } }!!
        }
        val (edit, rows) = open()
        assertEquals(listOf("driver@example.com", app.getString(R.string.deselect_all), "Work", "Family"), texts(rows))
        (rows.getChildAt(2) as CheckBox).performClick()
        edit.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(edit.get().isFinishing)
        edit.pause().stop().destroy()
        val again = open().second
        assertEquals(listOf(true, false), (1..2).map { (again.getChildAt(it) as CheckBox).isChecked })
    }

    /**
     * More: the rows follow the chosen car's options; the combustion car (the second vehicle) offers no EV services
     * and no digital key, so those rows stay hidden, while the rows every car has show.
     */
    @Test
    fun theMoreTabHidesTheRowsTheCarsOptionsDoNotOffer() {
        val main = chooseVehicle(1)
        val tabs = waitFor { main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
        tabs.binding.tabLayout.getTabAt(MainPage.MORE.ordinal - 1)!!.select()
        // The tab hands its index to the running main screen (CLEAR_TOP | SINGLE_TOP): Android delivers it as a new intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, started(MainActivity::class.java))
        val more = waitFor {
            main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MainMoreFragment>()
                .firstOrNull()?.takeIf { it.isResumed && it.view != null }
        }!!
        val rows = waitFor {
            find(more.requireView(), RecyclerView::class.java)?.let { list -> (0 until list.childCount).flatMap { texts(list.getChildAt(it)) } }
                ?.takeIf { it.contains(app.getString(R.string.more_menu_my_page)) }
        }!!
        assertTrue(rows.containsAll(listOf(R.string.more_menu_account_setting, R.string.more_menu_app_setting, R.string.more_menu_alert_setting).map { app.getString(it) }))
        assertFalse(rows.contains(app.getString(R.string.more_menu_ev_service)))
        assertFalse(rows.contains(app.getString(R.string.more_menu_digital_key_setting)))
    }

    private fun texts(view: android.view.View): List<String> = when {
        view is TextView && view.isShown && view.text.isNotEmpty() -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The start-up checks show the feature on demand popup for the user and vehicle; "do not show again"
     * and close store that choice and the checks go on (the app guide of the next step); on the next start the
     * popup stays hidden.
     */
    @Test
    fun theFeatureOnDemandPopupShowsUntilTheUserAsksNotToSeeItAgain() {
        val first = home(chooseVehicle())
        val popup = fodPopup(first)!!
        popup.binding.messageView.performClick()
        popup.binding.cancelButton.performClick()
        assertNotNull(guide(first))

        launch()
        val home = home(open(started(MainActivity::class.java)) as FragmentActivity)
        assertNotNull(guide(home))
        assertNull(fodPopup(home))
    }

    /** The app guide the start-up checks show on the home tab, or null when none shows within the wait. */
    private fun guide(home: MainHomeFragment) = waitFor {
        (home.childFragmentManager.findFragmentByTag("MainGuideDialog") as UxMainGuideDialog?)?.takeIf { it.dialog?.isShowing == true }
    }

    /**
     * The start-up checks show the app guide on the home tab, then the eco score popup for the user; the guide's
     * "do not show again" and close, and the popup's close, go on with the checks (the consent screen). On the next
     * start neither shows: the checks go on to the consent screen.
     */
    @Test
    fun theGuideAndTheEcoScorePopupShowUntilClosedOnce() {
        val home = home(chooseVehicle())
        fodPopup(home)!!.binding.apply { messageView.performClick(); cancelButton.performClick() }
        guide(home)!!.binding.apply { doNotShowText.performClick(); closeButton.performClick() }
        alert("Route: Test Driver").press(android.content.DialogInterface.BUTTON_NEUTRAL)
        started(hmns.global.mobile.special.salesforce.ConsentAdvertisingActivity::class.java)

        launch()
        val again = home(open(started(MainActivity::class.java)) as FragmentActivity)
        started(hmns.global.mobile.special.salesforce.ConsentAdvertisingActivity::class.java)
        assertNull(guide(again))
        assertFalse((org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true)
    }

    /**
     * Remote Config: once the advertising consent screen (request 105) answers, the start-up checks refresh
     * Remote Config at most hourly: the setting is kept (the stand-in fetches nothing) and the checks go on.
     */
    @Test
    fun theStartUpChecksSetRemoteConfigsFetchInterval() {
        val config = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        // As on a fresh install (the stand-in is process-wide): the library's default interval.
        config.setConfigSettingsAsync(com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder().build())
        val main = chooseVehicle()
        val home = home(main)
        fodPopup(home)!!.binding.cancelButton.performClick()
        guide(home)!!.binding.closeButton.performClick()
        alert("Route: Test Driver").press(android.content.DialogInterface.BUTTON_NEUTRAL)
        val consent = started(hmns.global.mobile.special.salesforce.ConsentAdvertisingActivity::class.java)
        org.robolectric.Shadows.shadowOf(main).receiveResult(consent, Activity.RESULT_OK, null)
        val interval = { val settings = config.javaClass.getDeclaredField("settings").apply { isAccessible = true }.get(config)
            settings.javaClass.getDeclaredField("minimumFetchIntervalInSeconds").apply { isAccessible = true }.getLong(settings) }
        assertEquals(3600L, waitFor { interval().takeIf { it == 3600L } })
    }

    /** The next screen of [type] the app starts (the other screens it starts meanwhile are passed over). */
    private fun started(type: Class<*>) = waitFor {
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
    } ?: throw AssertionError("${type.simpleName} does not open")
}
