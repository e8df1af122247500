package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import hmns.global.mobile.pages.evservice.ChargeFinishNotificationSettingActivity
import hmns.global.mobile.pages.evservice.ChargeFinishNotificationSettingMQTTFragment
import hmns.global.mobile.pages.evservice.EvServiceActivity
import hmns.global.mobile.pages.evservice.EvServiceEv5Fragment
import hmns.global.mobile.pages.evservice.MainRemoteEvSlowChargerCurrentAmountActivity
import hmns.global.mobile.pages.evservice.MainRemoteEvSlowChargerCurrentAmountFragment
import hmns.global.mobile.pages.evservice.V2LDischargeLimitationActivity
import hmns.global.mobile.pages.evservice.V2LDischargeLimitationFragment
import app.ui.binding.RemoteScheduleBinding
import androidx.databinding.DataBindingUtil
import app.ui.binding.CalculatorKeypadBinding
import app.ui.binding.LottieBinding
import hmns.global.mobile.pages.main.MainRemoteFragment
import hmns.global.mobile.pages.main.remote.schedule.MainRemoteScheduleSettingActivity
import hmns.global.mobile.pages.main.remote.schedule.MainRemoteScheduleSettingEvFragment
import android.app.Activity
import hmns.global.mobile.pages.main.more.appsetting.notification.ChargeNotificationSettingActivity
import hmns.global.mobile.pages.main.more.appsetting.notification.NotificationSettingActivity
import actions.DeferredAction
import android.widget.Button
import android.widget.CompoundButton
import hmns.global.mobile.R
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.pages.password.PasswordDialogFragment
import hmns.global.mobile.pages.evservice.EvServiceFragment
import hmns.global.mobile.pages.evservice.TargetBatteryLevelSettingActivity
import hmns.global.mobile.pages.evservice.TargetBatteryLevelSettingFragment
import androidx.test.platform.app.InstrumentationRegistry
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.main.MainFragment
import hmns.global.mobile.pages.main.MainMoreFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import main.MainPage
import android.location.Location
import android.location.LocationManager
import androidx.databinding.ViewDataBinding
import app.dispatch.ServiceBundle
import app.ui.binding.ItemInfoBinding
import app.ui.binding.RecyclerPanelBinding
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailActivity
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailFragment
import app.explore.SearchResultData
import app.mainmap.SearchPoiItem
import app.mainmap.PoiCategory
import hmns.global.mobile.pages.main.MainMapFragment
import hmns.global.mobile.pages.main.map.search.MainMapSearchFragment
import hmns.global.mobile.pages.main.map.chargestationfilter.MapChargeStationFilterActivity
import hmns.global.mobile.repositories.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** EV and charging: from the login, with the seeded EV chosen, against the stand-in API server. */
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner::class)
class EvJobsTest : AppStart() {

    /** From the launch through the vehicle choice (the EV, the first vehicle) to the main screen. */
    private fun mainScreen(): FragmentActivity {
        val select = open(logIn()!!)
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(0).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single().getBinding().confirmButton.performClick()
        return open(nextScreen()!!) as FragmentActivity
    }

    private inline fun <reified F : Fragment> page(main: FragmentActivity): F? =
        main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<F>()
            .firstOrNull()?.takeIf { it.isResumed && it.view != null }

    /** The user taps the main screen's tab of [page]. */
    private fun tab(main: FragmentActivity, page: MainPage) {
        val fragment = waitFor { main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
        if (fragment.binding.tabLayout.selectedTabPosition == page.ordinal - 1) return
        fragment.binding.tabLayout.getTabAt(page.ordinal - 1)!!.select()
        // The tab hands its index to the running main screen (CLEAR_TOP | SINGLE_TOP): Android delivers it as a new intent.
        val intent = nextScreen()!!
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent)
    }

    /** The row of [list] showing [text] (the list scrolled to it). */
    private fun row(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown && view.text.isNotEmpty() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** More -> "EV services": the EV services hub, with its list. */
    private fun evHub(): FragmentActivity {
        val main = mainScreen()
        tab(main, MainPage.MORE)
        val more = waitFor { page<MainMoreFragment>(main) }!!
        val row = waitFor { find(more.requireView(), RecyclerView::class.java)?.let { row(it, app.getString(R.string.more_menu_ev_service)) } }!!
        shadowOf(app).clearNextStartedActivities()
        row.performClick()
        val hub = nextScreen()!!
        assertEquals(EvServiceActivity::class.java.name, hub.component?.className)
        return open(hub) as FragmentActivity
    }

    /** The rows of the hub's list of EV settings. */
    private fun hubRows(hub: FragmentActivity): RecyclerView {
        val fragment = hub.supportFragmentManager.fragments.filterIsInstance<EvServiceFragment>().single()
        return waitFor { find(fragment.requireView(), RecyclerView::class.java)?.takeIf { it.childCount > 0 } }!!
    }

    @Test
    fun moreOpensTheEvServicesHubListingTheEvSettings() {
        val rows = hubRows(evHub())
        // The seeded EV offers the target battery level and the charge-finish alert (its ev alarm option).
        assertEquals(listOf(R.string.ev_service_battery_level_setting, R.string.ev_service_charge_finish).map { listOf(app.getString(it)) },
            (0 until rows.childCount).map { texts(rows.getChildAt(it)) })
    }

    /** Types [pin] on the PIN pad the screen's request asks for. */
    private fun givePin(screen: FragmentActivity, pin: String) {
        val pad = waitFor {
            (screen as BaseActivity).currentFragment?.childFragmentManager?.findFragmentByTag("password_dialog") as? PasswordDialogFragment
        }!!
        val keys = (pad.binding as CalculatorKeypadBinding).run {
            listOf(number0Button, number1Button, number2Button, number3Button, number4Button,
                number5Button, number6Button, number7Button, number8Button, number9Button)
        }
        pin.forEach { (keys[it - '0'] as View).performClick(); waitFor { true } }
    }

    private val ev get() = servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[0]

    @Test
    fun theTargetBatteryLevelRowShowsTheServersChargeTargetsAndSavesTheNewOnes() {
        hubRows(evHub()).getChildAt(0).performClick()
        val intent = nextScreen()!!
        assertEquals(TargetBatteryLevelSettingActivity::class.java.name, intent.component?.className)
        val screen = open(intent) as FragmentActivity
        val target = screen.supportFragmentManager.fragments.filterIsInstance<TargetBatteryLevelSettingFragment>().single()
        // The stand-in's targets: 80 % for fast (DC, plug type 0), 100 % for slow (AC) charging.
        assertEquals(80, waitFor { target.binding.seekBarOne.progress.takeIf { it > 0 } })
        assertEquals(100, target.binding.seekBarTwo.progress)
        assertEquals(listOf(app.getString(R.string.ev_target_level_fast, 80), app.getString(R.string.ev_target_level_slow, 100)),
            texts(target.requireView()).take(2))

        // The user sets 70 % for fast charging and saves, with the PIN: the server keeps the new targets.
        target.binding.seekBarOne.progress = 70
        target.binding.saveButton.performClick()
        givePin(screen, "1234")
        assertEquals(true, waitFor { screen.isFinishing.takeIf { it } })
        val saved = servers.api.state.settings.getValue("$ev/chargeTarget").asJsonObject.getAsJsonArray("targetSOClist")
            .associate { it.asJsonObject["plugType"].asInt to it.asJsonObject["targetSOClevel"].asInt }
        assertEquals(mapOf(0 to 70, 1 to 100), saved)
    }

    /**
     * The hub's charge-finish alert row opens its screen (the CCS2 car's, ChargeFinishNotificationSettingMQTTFragment);
     * the user turns the alert on for 10 minutes before the end and saves with the PIN: the server keeps the choice.
     */
    @Test
    fun theChargeFinishAlertIsSavedWithThePin() {
        hubRows(evHub()).getChildAt(1).performClick()
        val intent = nextScreen()!!
        assertEquals(ChargeFinishNotificationSettingActivity::class.java.name, intent.component?.className)
        val screen = open(intent) as FragmentActivity
        val alert = screen.supportFragmentManager.fragments.filterIsInstance<ChargeFinishNotificationSettingMQTTFragment>().single()
        waitFor { alert.binding.switchView.takeIf { it.isShown } }!!.isChecked = true
        alert.binding.firstCheckBox.isChecked = true
        alert.binding.button.performClick()
        givePin(screen, "1234")
        assertEquals(true, waitFor { screen.isFinishing.takeIf { it } })
        val saved = servers.api.state.settings.getValue("$ev/chargeAlarm").asJsonObject
        assertEquals(listOf(1, 1, 0, 0), listOf("alarmOff", "alarmBefore10", "alarmBefore20", "alarmBefore30").map { saved[it].asInt })
    }

    /** The row of the remote tab's command titled [title] (its command card). */
    private fun remoteRow(main: FragmentActivity, title: Int): LottieBinding {
        tab(main, MainPage.REMOTE)
        val remote = waitFor { page<MainRemoteFragment>(main) }!!
        val text = app.getString(title)
        return waitFor {
            val list = remote.binding.recyclerList
            (0 until list.childCount).map { DataBindingUtil.getBinding<LottieBinding>(list.getChildAt(it))!! }
                .firstOrNull { it.label.text.toString() == text }
        } ?: throw AssertionError("no remote row \"$text\"")
    }

    /**
     * The remote tab's charge start, with the PIN: without a cable the server refuses (5131) and its message shows;
     * plugged in, the car charges and the sent popup shows; the charge stop ends it.
     */
    @Test
    fun chargingStartsAndStopsFromTheRemoteTab() {
        val main = mainScreen()
        val car = servers.api.state.vehicles.getValue(ev)
        val start = remoteRow(main, R.string.remote_item_charge_start)
        car.batteryPlugin = 0
        start.lottieView.performClick()
        givePin(main, "1234")
        alert().run { assertTrue(texts(window!!.decorView).contains("Charging cable is not connected")); dismiss() }
        assertFalse(car.charging)

        car.batteryPlugin = 1
        Thread.sleep(3000) // a command within 3 s of the last one is refused (RemoteCommandController.checkPollingCooldown)
        start.lottieView.performClick()
        assertEquals(true, waitFor { car.charging.takeIf { it } })
        alert().run { assertTrue(texts(window!!.decorView).contains(app.getString(R.string.remote_control_handler_080d))); dismiss() }

        Thread.sleep(3000)
        remoteRow(main, R.string.remote_item_charge_stop).lottieView.performClick()
        assertEquals(false, waitFor { car.charging.takeIf { !it } })
    }

    /**
     * The remote tab's charge schedule card loads the car's schedules and opens the schedule setting screen (the main
     * screen's request 100); its save asks for the PIN (no control token is kept yet) and closes it with OK, upon which the
     * main screen sends the schedule with the PIN's token: the server keeps the car's charge reservation.
     */
    @Test
    fun theChargeScheduleCardOpensTheScheduleSettingWhoseSaveSendsTheSchedule() {
        val main = mainScreen()
        tab(main, MainPage.REMOTE)
        val remote = waitFor { page<MainRemoteFragment>(main) }!!
        shadowOf(app).clearNextStartedActivities()
        waitFor { remote.binding.cardThree.takeIf { it.isShown } }!!.performClick()
        val intent = nextScreen()!!
        assertEquals(MainRemoteScheduleSettingActivity::class.java.name, intent.component?.className)
        val screen = open(intent) as FragmentActivity
        val setting = screen.supportFragmentManager.fragments.filterIsInstance<MainRemoteScheduleSettingEvFragment>().single()
        // Its save button (the form's one button besides the rows' boxes).
        waitFor { all(setting.requireView()).firstOrNull { it is Button && it !is CompoundButton && it.isShown } }!!.performClick()
        givePin(screen, "1234")
        assertEquals(true, waitFor { screen.isFinishing.takeIf { it } })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null)
        assertEquals(true, waitFor { servers.api.state.settings["$ev/reservation"]?.asJsonObject?.has("reservChargeInfo") })
    }

    /**
     * The EV in app mode EV5 that offers the charging current setting: the remote tab's EV service card opens the EV5
     * service screen, whose charging current row opens the slow-charger current screen; the user picks 90 % (level 2) and applies
     * with the PIN: the server keeps the car's new charging current and the screen closes.
     */
    @Test
    fun theChargingCurrentRowOfTheEv5ServicesSetsTheSlowChargersCurrent() {
        val car = servers.api.state.vehicles.getValue(ev)
        car.appMode = "EV5"
        car.serviceOption["chargingCurrentSupport"] = 1
        // The EV5 car's services open from the remote tab's EV service card.
        val main = mainScreen()
        tab(main, MainPage.REMOTE)
        val remote = waitFor { page<MainRemoteFragment>(main) }!!
        shadowOf(app).clearNextStartedActivities()
        waitFor { remote.binding.cardTwo.takeIf { it.isShown } }!!.performClick()
        val hubIntent = nextScreen()!!
        assertEquals(EvServiceActivity::class.java.name, hubIntent.component?.className)
        val hub = open(hubIntent) as FragmentActivity
        val fragment = hub.supportFragmentManager.fragments.filterIsInstance<EvServiceEv5Fragment>().single()
        val row = waitFor { (fragment.binding as RemoteScheduleBinding).evServiceFourthItem!!.root.takeIf { it.isShown } }!!
        // The row opens its screen once the car's status is fresh: the status read and a status the car then sends over
        // MQTT, whose stored status the app's MQTT step announces (DeferredAction 16). This test's app has no MQTT
        // session (MqttJobTest runs it), so the test runs that step where the MQTT client would: for an earlier status
        // and for the one after the row's tap.
        DeferredAction(16, app, null).run()
        row.performClick()
        waitFor { null }
        DeferredAction(16, app, null).run()
        val intent = nextScreen()!!
        assertEquals(MainRemoteEvSlowChargerCurrentAmountActivity::class.java.name, intent.component?.className)
        val screen = open(intent) as FragmentActivity
        val current = screen.supportFragmentManager.fragments.filterIsInstance<MainRemoteEvSlowChargerCurrentAmountFragment>().single()
        current.binding.seekBar.progress = 1
        current.binding.right.performClick()
        givePin(screen, "1234")
        assertEquals(true, waitFor { screen.isFinishing.takeIf { it } })
        assertEquals(2, servers.api.state.settings.getValue("$ev/chargingCurrent").asJsonObject["chargingCurrent"].asInt)
    }

    /**
     * The EV5 car that offers V2L (its V2L option and the V2L limit service) and reports a discharge limit of 30 %:
     * the EV5 service screen's V2X row opens the discharge limit screen; the user moves the limit to 50 % and applies
     * with the PIN: the server keeps the car's new discharge limit and the screen closes.
     */
    @Test
    fun theV2xRowOfTheEv5ServicesSetsTheDischargeLimit() {
        val car = servers.api.state.vehicles.getValue(ev)
        car.appMode = "EV5"
        car.option["V2LOption"] = 1
        car.serviceOption["v2LSocSetServiceOption"] = 1
        car.dischargeLimit = 30
        val main = mainScreen()
        tab(main, MainPage.REMOTE)
        val remote = waitFor { page<MainRemoteFragment>(main) }!!
        shadowOf(app).clearNextStartedActivities()
        waitFor { remote.binding.cardTwo.takeIf { it.isShown } }!!.performClick()
        val hub = open(nextScreen()!!) as FragmentActivity
        val fragment = hub.supportFragmentManager.fragments.filterIsInstance<EvServiceEv5Fragment>().single()
        val row = waitFor { (fragment.binding as RemoteScheduleBinding).evServiceSecondItem!!.root.takeIf { it.isShown } }!!
        // The car's status made fresh where the MQTT client would (as in the charging current test).
        DeferredAction(16, app, null).run()
        row.performClick()
        waitFor { null }
        DeferredAction(16, app, null).run()
        val intent = nextScreen()!!
        assertEquals(V2LDischargeLimitationActivity::class.java.name, intent.component?.className)
        val screen = open(intent) as FragmentActivity
        val limit = screen.supportFragmentManager.fragments.filterIsInstance<V2LDischargeLimitationFragment>().single()
        // The screen shows the car's limit.
        waitFor { limit.binding.seekBar.takeIf { it.progress == 30 } }!!
        limit.binding.seekBar.progress = 50
        limit.binding.rightButton.performClick()
        givePin(screen, "1234")
        assertEquals(true, waitFor { screen.isFinishing.takeIf { it } })
        assertEquals(50, servers.api.state.settings.getValue("$ev/dischargeLimit").asJsonObject["dischargingLimit"].asInt)
    }

    /**
     * From the notification settings (opened by their intent here; the way in from app settings' Notifications row is
     * SettingsJobsTest.theNotificationsRowOpensTheNotificationSettingsAndTheirRowsTheirScreens):
     * the EV's "Charging status" row opens the charge notification settings with the server's choices; the user turns
     * the charging start and end notices off: the server keeps the phone's new choice.
     */
    @Test
    fun theChargingStatusNotificationsAreSavedFromTheNotificationSettings() {
        mainScreen()
        val device = servers.api.state.devices.values.first { it.activeVehicleId == ev }
        servers.api.state.settings["device:" + device.deviceId + "/noti"] = com.google.gson.JsonParser.parseString(
            "{\"evchargeStartNotiYn\":true,\"evchargeEndNotiYn\":true,\"evhvacStartNotiYn\":false,\"evhvacEndNotiYn\":false}")
        val settings = open(android.content.Intent(app, NotificationSettingActivity::class.java))
        shadowOf(app).clearNextStartedActivities()
        waitFor { texts(settings.window.decorView).contains(app.getString(R.string.notification_setting_item_ev_status)).takeIf { it } }
        shown(settings, app.getString(R.string.notification_setting_item_ev_status))!!.performClick()
        val intent = nextScreen()!!
        assertEquals(ChargeNotificationSettingActivity::class.java.name, intent.component?.className)
        val screen = open(intent)
        val charge = waitFor { shown(screen, app.getString(R.string.charge_notification_setting_item_charge)) }!!
        assertTrue(find(charge, CompoundButton::class.java)!!.isChecked)
        assertFalse(find(shown(screen, app.getString(R.string.charge_notification_setting_item_climate))!!, CompoundButton::class.java)!!.isChecked)
        charge.performClick()
        val saved = waitFor { servers.api.state.settings["device:" + device.deviceId + "/noti"]!!.asJsonObject
            .takeIf { it.get("evchargeStartNotiYn")?.asBoolean == false } }!!
        assertFalse(saved.get("evchargeEndNotiYn").asBoolean)
    }

    /**
     * The EV in app mode EV5 (whose home tab has the EV charging station card), the phone at Westminster: the home
     * tab's card lists the stand-in's stations within 20 km nearest first, and the station list of the phone's region
     * is kept on the phone (Room ChargingStation); a station's row opens the search detail screen on it.
     */
    @Test
    fun theHomeEvStationCardListsTheStationsNearThePhone() {
        servers.api.state.vehicles.getValue(ev).appMode = "EV5"
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5007; longitude = -0.1246; time = System.currentTimeMillis() })
        val home = waitFor { page<MainHomeFragment>(mainScreen()) }!!
        val card = waitFor {
            home.binding.listView.let { list -> (0 until list.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? RecyclerPanelBinding } }
        }!!
        val rows = waitFor { card.recyclerView.takeIf { it.childCount == 3 } }!!
        assertEquals(listOf("Whitehall Charging Point", "Millbank Charging Hub", "Kensington Chargers"),
            (0 until rows.childCount).map { (DataBindingUtil.getBinding<ViewDataBinding>(rows.getChildAt(it)) as ItemInfoBinding).titleText.text.toString() })
        val stored = waitFor {
            (ServiceBundle.getInstance(app).fourth as AppDatabase).getOpenHelper().readableDatabase
                .query("SELECT evStationInfos FROM ChargingStation", arrayOf<Any?>()).use { if (it.moveToFirst()) it.getString(0) else null }
        }!!
        assertTrue(stored.contains("Whitehall Charging Point"))
        // The nearest station's row opens the search detail screen on that station.
        shadowOf(app).clearNextStartedActivities()
        (DataBindingUtil.getBinding<ViewDataBinding>(rows.getChildAt(0)) as ItemInfoBinding).rootContainer.performClick()
        val intent = nextScreen()!!
        assertEquals(MainMapSearchDetailActivity::class.java.name, intent.component?.className)
        assertEquals("Whitehall Charging Point", ((intent.getSerializableExtra("searchResultData") as SearchResultData<*>).content() as SearchPoiItem).name)
        // There the charging stations around the phone come from the charge station API, with their chargers.
        val detail = (open(intent) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MainMapSearchDetailFragment>().single()
        val found = waitFor { detail.searchViewModel().searchList.value?.takeIf { it.isNotEmpty() } }!!
        assertEquals("Whitehall Charging Point", found[0].name)
        assertEquals(1, found[0].stationInfo!!.chargerInfo.size)
    }

    /**
     * From the map tab: its search bar opens the place search, whose category rows offer the EV's categories; the
     * charging station row opens the search detail screen on that category, which lists the stand-in's stations around
     * the phone, nearest first, with their chargers (the charge station API).
     */
    /** The phone at Westminster: the map tab's search bar, then the place search's charging station row; the search detail screen it opens. */
    private fun chargingCategoryDetail(): FragmentActivity {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5007; longitude = -0.1246; time = System.currentTimeMillis() })
        val main = mainScreen()
        tab(main, MainPage.MAP)
        shadowOf(app).clearNextStartedActivities()
        waitFor { page<MainMapFragment>(main) }!!.binding.searchBar.performClick()
        val search = (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MainMapSearchFragment>().single()
        val rows = waitFor { search.binding.recyclerView.takeIf { it.childCount > 0 } }!!
        waitFor { android.support.v4.media.session.h_2.b } // the phone's position, as the search screen learns it
        waitFor { row(rows, app.getString(R.string.poi_category_charging_station)) }!!.performClick()
        val intent = nextScreen()!!
        assertEquals(MainMapSearchDetailActivity::class.java.name, intent.component?.className)
        assertEquals(PoiCategory.ChargingStation, (intent.getSerializableExtra("searchResultData") as SearchResultData<*>).content())
        return open(intent) as FragmentActivity
    }

    private fun stationsFound(screen: FragmentActivity): List<SearchPoiItem> {
        val detail = screen.supportFragmentManager.fragments.filterIsInstance<MainMapSearchDetailFragment>().single()
        return waitFor { detail.searchViewModel().searchList.value?.takeIf { it.isNotEmpty() } }!!
    }

    @Test
    fun theMapSearchChargingCategoryListsTheServersStations() {
        val found = stationsFound(chargingCategoryDetail())
        assertEquals(listOf("Whitehall Charging Point", "Millbank Charging Hub", "Kensington Chargers"), found.map { it.name })
        assertEquals(listOf(1, 2, 1), found.map { it.stationInfo!!.chargerInfo.size })
    }

    /**
     * From the map tab's own category sheet (shown when the map tab is chosen, with the EV's categories): its charging
     * station category (after the location check) opens the search detail screen on that category, which lists the
     * stand-in's stations around the phone.
     */
    @Test
    fun theMapTabsCategorySheetOpensTheChargingStations() {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5007; longitude = -0.1246; time = System.currentTimeMillis() })
        val main = mainScreen()
        tab(main, MainPage.MAP)
        val sheet = waitFor { page<MainMapFragment>(main)?.bottomSheet?.takeIf { it.isResumed } }!!.binding
        val charging = waitFor {
            listOf(sheet.firstSection, sheet.secondSection, sheet.thirdSection, sheet.fourthSection, sheet.fifthSection)
                .firstOrNull { it.item == PoiCategory.ChargingStation && it.titleText.isShown }
        }!!
        assertEquals(app.getString(R.string.poi_category_charging_station), charging.titleText.text.toString())
        shadowOf(app).clearNextStartedActivities()
        charging.rootLayout.performClick()
        val intent = nextScreen()!!
        assertEquals(MainMapSearchDetailActivity::class.java.name, intent.component?.className)
        assertEquals(PoiCategory.ChargingStation, (intent.getSerializableExtra("searchResultData") as SearchResultData<*>).content())
        assertEquals(listOf("Whitehall Charging Point", "Millbank Charging Hub", "Kensington Chargers"),
            stationsFound(open(intent) as FragmentActivity).map { it.name })
    }

    /**
     * Station status: the charging category's stations carry their chargers' live status (POST .../charge/status):
     * Whitehall's one charger, free in the station list, is charging now, and its row says so.
     */
    @Test
    fun theChargingCategorysStationsShowTheirChargersLiveStatus() {
        servers.api.state.chargerStatus["st-02/1"] = 3
        val screen = chargingCategoryDetail()
        val found = stationsFound(screen)
        assertEquals("Whitehall Charging Point", found[0].name)
        assertEquals(3, found[0].stationInfo!!.chargerInfo.single().chargerStatus)
        assertEquals(2, found[1].stationInfo!!.chargerInfo[0].chargerStatus) // no live status: as listed
        waitFor { texts(screen.window.decorView).contains(app.getString(R.string.charge_status_charging)).takeIf { it } }
    }

    /**
     * Filter: on the charging category's results the filter bar (the category search of code 107 shows it) opens the
     * station filter screen from its icon (request 102); its back saves the filters and closes it with OK.
     */
    @Test
    fun theChargingCategorysFilterBarOpensTheStationFilter() {
        val screen = chargingCategoryDetail()
        stationsFound(screen)
        val detail = screen.supportFragmentManager.fragments.filterIsInstance<MainMapSearchDetailFragment>().single()
        shadowOf(app).clearNextStartedActivities()
        waitFor { detail.binding.tabPager.iconView.takeIf { it.isShown } }!!.performClick()
        val intent = nextScreen()!!
        assertEquals(MapChargeStationFilterActivity::class.java.name, intent.component?.className)
        val filter = open(intent) as FragmentActivity
        // One operator chosen while its group is all chosen, and one more: only their station stays on return.
        waitFor { shown(filter, "OP01") }!!.performClick()
        shown(filter, "OP03")!!.performClick() // an operator without stations here, added to the first
        filter.onBackPressedDispatcher.onBackPressed()
        assertTrue(filter.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, null)
        waitFor { detail.searchViewModel().searchList.value?.takeIf { it.map { it.name } == listOf("Millbank Charging Hub") } }!!
    }

    /**
     * The filter's re-search lists the stations anew, which makes the result pager build its pages again: the pages
     * it drops stop following the results (only the pages shown hold observers of them).
     */
    @Test
    fun theResultPagersDroppedPagesStopFollowingTheResults() {
        val screen = chargingCategoryDetail()
        stationsFound(screen)
        val detail = screen.supportFragmentManager.fragments.filterIsInstance<MainMapSearchDetailFragment>().single()
        val pager = detail.binding.detailPager
        val size = { l: androidx.lifecycle.LiveData<*> -> androidx.lifecycle.LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(l).let { it.javaClass.getMethod("size").invoke(it) as Int } }
        val unshown = { size(detail.searchViewModel().searchResults) + size(detail.searchViewModel().pageLoadedEvent) - pager.childCount }
        val before = waitFor { unshown().takeIf { pager.childCount > 0 } }!!
        shadowOf(app).clearNextStartedActivities()
        waitFor { detail.binding.tabPager.iconView.takeIf { it.isShown } }!!.performClick()
        val intent = nextScreen()!!
        val filter = open(intent) as FragmentActivity
        waitFor { shown(filter, "OP01") }!!.performClick()
        shown(filter, "OP03")!!.performClick()
        filter.onBackPressedDispatcher.onBackPressed()
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, null)
        waitFor { detail.searchViewModel().searchList.value?.takeIf { it.map { it.name } == listOf("Millbank Charging Hub") } }!!
        assertEquals(before, waitFor { unshown().takeIf { it == before } } ?: unshown())
    }

    /** The row (the parent of the text) of [screen] showing [text]. */
    private fun shown(screen: android.app.Activity, text: String): View? =
        all(screen.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }?.parent as View?
}
