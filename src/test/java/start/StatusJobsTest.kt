package start

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.charge.FlagStore
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.main.MainFragment
import hmns.global.mobile.pages.main.MainStatusFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.util.Date
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding.SettingsListBinding
import app.ui.binding.ItemTextBinding
import app.ui.binding.ItemListBinding
import app.mainstatus.StatusType
import app.mainstatus.StatusType2
import hmns.global.mobile.pages.main.status.detail.MainStatusDetailActivity
import android.content.Intent
import app.mainstatus.WarnType
import app.ui.binding.StatusBadgeBinding
import hmns.global.mobile.pages.main.status.warn.MainStatusWarnActivity
import app.ui.binding.UxItemMainMoreAlertSettingBinding
import app.ui.binding.FilterBinding
import android.content.DialogInterface
import com.google.gson.JsonParser
import hmns.global.mobile.R
import hmns.global.mobile.special.maintenancealert.MaintenanceAlertActivity
import hmns.global.mobile.pages.main.more.ecoscore.EcoScoreActivity
import hmns.global.mobile.pages.main.more.version.VersionActivity
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.special.vehiclereport.VehicleReportActivity
import hmns.global.mobile.special.vehiclereport.VehicleReportFragment
import app.ui.binding.UxFragmentVehicleReportBinding
import app.calendar3.ReportTab
import app.calendar3.UxVehicleReport
import app.main2.HomeItem
import app.main2.ColorScheme
import app.ui.binding.VehicleReportBinding
import app.ui.binding.ItemTitleBinding
import app.ui.binding.MyTripsDetailBinding
import hmns.global.mobile.special.vehiclereport.VehicleReportMyTripsDetailActivity
import hmns.global.mobile.special.vehiclereport.VehicleReportDiagnosisHistoryActivity
import com.github.mikephil.charting.data.LineData

/** The status tab, its detail and warning pages, the vehicle report and the More tab's maintenance alert, eco score and version rows, from the login and the choice of the combustion car (the EV for the report), against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
class StatusJobsTest : AppStart() {
    private val gas = "22222222-bbbb-4000-8000-000000000002"

    private lateinit var main: ActivityController<MainActivity>

    /**
     * The main screen after the login and the choice of the combustion car (second row) on vehicle selection; [early]
     * runs on it once resumed, before it shows (before the looper runs its first status fetch).
     */
    private fun openMain(row: Int = 1, early: (MainFragment) -> Unit = {}): MainFragment {
        val select = open(logIn()!!) as VehicleSelectActivity
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(row).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<VehicleInfoFragment>()
            .single().getBinding().confirmButton.performClick()
        main = Robolectric.buildActivity(MainActivity::class.java, nextScreen()!!).create().start().postCreate(null).resume()
        return main.get().supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
            .also { early(it); main.visible().topActivityResumed(true) }
    }

    /** The user taps a tab: the main screen hands its page to itself (an intent to MainActivity), which shows it. */
    private fun tab(tabs: MainFragment, index: Int): Fragment? {
        tabs.binding.tabLayout.getTabAt(index)!!.select()
        val intent = waitFor { shadowOfApp().nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }!!
        main.newIntent(intent)
        return tabs.getPageFragment(index)
    }

    private fun shadowOfApp() = org.robolectric.Shadows.shadowOf(app)

    private fun texts(view: View): List<android.widget.TextView> = when (view) {
        is android.widget.TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The bound block of type [type] in [root] (the More tab's rows are bound blocks without texts of their own). */
    private fun <B : ViewDataBinding> block(root: View, type: Class<B>): B? {
        DataBindingUtil.getBinding<ViewDataBinding>(root)?.let { if (type.isInstance(it)) return type.cast(it) }
        if (root is ViewGroup) for (i in 0 until root.childCount) block(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The user taps [row] of the More tab; the screen it starts, opened. */
    private fun follow(row: View, activity: Class<*>): Activity {
        shadowOfApp().clearNextStartedActivities()
        row.performClick()
        val next = nextScreen()
        assertEquals(activity.name, next?.component?.className)
        return open(next!!)
    }

    private fun shownTexts(screen: Activity): List<String> = texts(screen.window.decorView).map { it.text.toString() }

    /** The More tab's version row (shown: the car's profile names its head unit) opens the versions the server reports. */
    @Test
    fun theMoreTabsVersionRowShowsTheHeadUnitsVersionsFromTheServer() {
        val more = tab(openMain(), 4)!!
        val row = waitFor { block(more.requireView(), SettingsListBinding::class.java)?.cardLayout?.takeIf { it.isShown } }!!
        val version = follow(row, VersionActivity::class.java)
        val shown = waitFor { shownTexts(version).takeIf { "HU" in it } }
        assertTrue(shown!!.contains("1.0.0"))
    }

    /** The More tab's eco score row opens the eco score page through the SSO address, on the stand-in server. */
    @Test
    fun theMoreTabsEcoScoreRowLoadsTheEcoScorePageThroughTheSsoAddress() {
        val more = tab(openMain(), 4)!!
        var row: View = waitFor { texts(more.requireView()).firstOrNull { it.text.toString() == "Eco score" } }!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        val page = follow(row, EcoScoreActivity::class.java)
        val url = waitFor { org.robolectric.Shadows.shadowOf(find(page.window.decorView, WebView::class.java)!!).lastLoadedUrl }!!
        assertTrue(url, url.startsWith(servers.api.baseUrl() + "api/v1/user/oauth2/authorizeSSO?response_type=code"))
        assertTrue(url, url.contains("redirect_uri=" + java.net.URLEncoder.encode("https://portal.service.example/newservices/common", "UTF-8")))
    }

    /**
     * The More tab's maintenance alert row opens the service intervals the server keeps; an interval switched on is
     * saved to the server from the popup of the back press.
     */
    @Test
    fun theMaintenanceAlertShowsTheServersIntervalsAndSavesOneSwitchedOn() {
        servers.api.state.settings["$gas/maintenance"] = JsonParser.parseString(
            """[{"itemId":"Engine oil","enable":false,"items":{"distValue":10000,"termValue":12},"date":"20261201","odometer":20000}]""")
        val more = tab(openMain(), 4)!!
        val row = waitFor { block(more.requireView(), UxItemMainMoreAlertSettingBinding::class.java)?.warningContainer?.takeIf { it.isShown } }!!
        val screen = follow(row, MaintenanceAlertActivity::class.java)
        val item = waitFor { find(screen.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 1 }?.getChildAt(0) }!!
        val binding = DataBindingUtil.getBinding<FilterBinding>(item)!!
        assertFalse(binding.toggleSwitch.isChecked)
        // Its spinners show the stored distance and cycle (12 months).
        assertEquals(listOf("10000", "12"), listOf(binding.periodSpinner.text.toString(), binding.unitSpinner.text.toString()))

        binding.toggleSwitch.performClick()
        (screen as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        alert(screen.getString(R.string.SURE_045)).press(DialogInterface.BUTTON_POSITIVE)
        waitFor { screen.isFinishing.takeIf { it } }
        val saved = servers.api.state.settings.getValue("$gas/maintenance").asJsonArray.single().asJsonObject
        assertTrue(saved["enable"].asBoolean)
        assertEquals(10000, saved["items"].asJsonObject["distValue"].asInt)
    }

    /**
     * The status tab's Etc row (its title) opens the group's detail page (the lock, doors, windows, tailgate and
     * sunroof), which lists its items as the car's status has them (the sunroof open).
     */
    @Test
    fun theStatusRowOpensTheDetailPageListingTheStatusItemsOfItsGroup() {
        servers.api.state.vehicles.getValue(gas).doorLock = false
        servers.api.state.vehicles.getValue(gas).sunroofOpen = true
        val status = tab(openMain(), 2) as MainStatusFragment
        val grid = status.binding!!.featureList
        val etc = waitFor { grid.takeIf { it.childCount == 2 }?.getChildAt(1) }!!
        val row = DataBindingUtil.getBinding<ItemListBinding>(etc)!!
        assertEquals(StatusType2.Etc, row.itemViewModel.statusType)
        shadowOfApp().clearNextStartedActivities()
        row.adapter.root.performClick()
        val next = waitFor { shadowOfApp().nextStartedActivity?.takeIf { it.component?.className == MainStatusDetailActivity::class.java.name } }!!
        assertEquals(StatusType2.Etc, next.getSerializableExtra("EXTRA_STR_STATUS_TYPE"))
        val page = open(next)
        val list = waitFor { find(page.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 5 } }!!
        val rows = (0 until 5).map { DataBindingUtil.getBinding<ItemTextBinding>(list.getChildAt(it))!! }
        assertEquals(listOf(StatusType.Lock, StatusType.Door, StatusType.Window, StatusType.Tailgate, StatusType.Sunroof),
            rows.map { it.item!!.type })
        // The sunroof row shows the car's sunroof (open), not another state.
        assertTrue((rows[4].item as app.mainstatus.SunroofStatusItem).open)
        assertEquals(rows[0].item!!.getLabel(app), rows[0].label.text.toString())
        assertTrue(rows[0].label.isShown)
    }

    /** The car reports its low-fuel lamp; the status tab's banner shows it and its tap opens the warning page, which lists it. */
    @Test
    fun theStatusBannerShowsTheCarsWarningAndOpensTheWarningPage() {
        servers.api.state.vehicles.getValue(gas).fuelLevel = 5
        val status = tab(openMain(), 2) as MainStatusFragment
        val banner = status.binding!!.bannerView
        waitFor { banner.takeIf { it.isShown && status.viewModel.bannerStatus.value?.warning?.warnGasolineFuel == true } }!!
        assertTrue(banner.binding.badgeText.text.isNotEmpty())
        val page = follow(banner, MainStatusWarnActivity::class.java)
        val list = waitFor { find(page.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 1 } }!!
        val row = DataBindingUtil.getBinding<StatusBadgeBinding>(list.getChildAt(0))!!
        assertEquals(WarnType.GasolineFuel, row.state.status)
        assertTrue(row.primaryText.text.isNotEmpty() && row.primaryText.isShown)
    }

    /** The vehicle report, opened from the home tab's vehicle report card (the EV's home list). */
    private fun openReport(): VehicleReportFragment {
        openMain(0)
        val home = waitFor {
            main.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<MainHomeFragment>().firstOrNull()?.takeIf { it.isResumed }
        }!!
        val list = home.binding.listView
        val index = waitFor {
            (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
                .indexOfFirst { (it as HomeItem).type == ColorScheme.VehicleReport }
                .takeIf { it >= 0 && list.childCount > it }
        }!!
        shadowOfApp().clearNextStartedActivities()
        list.getChildAt(index).performClick()
        val next = waitFor { generateSequence { shadowOfApp().nextStartedActivity }.firstOrNull { it.component?.className == VehicleReportActivity::class.java.name } }!!
        // The report reads its activity's display (as on a phone, the activity's context is a visual one): Robolectric's
        // own option gives the activity such a context.
        System.setProperty("robolectric.createActivityContexts", "true")
        val screen = try { open(next) as FragmentActivity } finally { System.clearProperty("robolectric.createActivityContexts") }
        return waitFor { screen.supportFragmentManager.fragments.filterIsInstance<VehicleReportFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
    }

    /**
     * The home tab's vehicle report card opens the vehicle report, its driving info page shown (the report's
     * layout with its included pages, each bound) and its fault diagnosis page hidden; its summary shows the last
     * three months' trips (tripinfo per month) from the server: their distance summed and charted per month.
     */
    @Test
    fun theVehicleReportSummarisesTheLastThreeMonthsTrips() {
        val report = openReport()
        assertEquals(UxFragmentVehicleReportBinding::class.java, report.binding.javaClass)
        assertEquals(ReportTab.DrivingInfo, report.viewModel.reportTabLiveData.value)
        assertTrue(report.binding.appBarLayout.root.isShown)
        assertFalse(report.binding.appBarContent.root.isShown)
        // The stand-in's trips: 6.4 + 6.9 km yesterday, 3.1 km today.
        val summary = report.binding.appBarLayout.rightSection
        val points = waitFor { (summary.chart.data as? LineData)?.dataSets?.single()?.entries?.takeIf { it.isNotEmpty() } }!!
        assertEquals(16.0, points.sumOf { it.y.toDouble() }, 0.01)
        assertEquals("16", report.viewModel.distanceText.value)
        assertTrue(summary.valueView.text.toString(), summary.valueView.text.contains("16") && summary.valueView.isShown)
        // Its title: the period of the months summed.
        assertEquals(report.viewModel.periodText.value, summary.minLabel.text.toString())
    }

    /** The report's detail mode lists the chosen day's trips (tripinfo of the day); a trip opens its detail (tripinfo/detail). */
    @Test
    fun theReportsDetailModeListsTodaysTripsAndOpensATripsDetail() {
        val report = openReport()
        (report.binding.appBarLayout as VehicleReportBinding).detailView.performClick()
        val days = report.binding.appBarLayout.contentSection.dayList
        val row = waitFor { days.takeIf { it.childCount == 1 }?.getChildAt(0) }!!
        assertTrue(DataBindingUtil.getBinding<ItemTitleBinding>(row)!!.titleView.text.isNotEmpty())
        val detail = follow(row, VehicleReportMyTripsDetailActivity::class.java)
        // Its figures: the trip's 3.1 km (shown in whole km), its 12 minutes' driving and its average and top speeds.
        val shown = waitFor { shownTexts(detail).takeIf { it.any { t -> t.startsWith("3") } } }
        assertTrue(shownTexts(detail).toString(), shown != null && shown.any { it.startsWith("40") } && "12 min" in shown)
        // Each figure is its item's title, its label beside it.
        assertEquals("12 min", block(detail.window.decorView, MyTripsDetailBinding::class.java)!!.secondItem.titleView.text.toString())
    }

    /**
     * The report's third mode (onRefresh) opens the diagnosis history: the months the server has a report of, under
     * their year; the month picked goes back to the report, which loads that month's report (monthlyreport/v2): its
     * engine starts are the month's trips, and the fault diagnosis page's title shows its odometer.
     */
    @Test
    fun theReportOpensTheDiagnosisHistoryOfTheMonthsWithAReport() {
        val report = openReport()
        shadowOfApp().clearNextStartedActivities()
        val history = follow((report.binding.appBarLayout as VehicleReportBinding).evEnergyView, VehicleReportDiagnosisHistoryActivity::class.java)
        val month = java.text.SimpleDateFormat("yyyy").format(Date())
        val shown = waitFor { shownTexts(history).takeIf { it.contains(month) } }
        assertTrue(shownTexts(history).toString(), shown != null && shown.size >= 2)
        // The month tapped goes back to the report (its date, for the report's fault diagnosis) and the history closes.
        texts(history.window.decorView).last().performClick()
        assertTrue(history.isFinishing)
        val result = org.robolectric.Shadows.shadowOf(history)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val picked = result.resultIntent.getSerializableExtra("EXTRA_SERIALIZATION_SELECTED_DATE") as Date
        org.robolectric.Shadows.shadowOf(report.requireActivity()).receiveResult(history.intent, result.resultCode, result.resultIntent)
        val pickedMonth = java.text.SimpleDateFormat("yyyyMM").format(picked)
        val ev = servers.api.state.vehicles.getValue("11111111-aaaa-4000-8000-000000000001")
        val trips = ev.trips
            .count { java.text.SimpleDateFormat("yyyyMM").format(it.start) == pickedMonth }
        val monthly = waitFor { (report.viewModel.reportSummary.value as? UxVehicleReport)?.takeIf { it.numberOfVehicleStarts.isNotEmpty() } }!!
        assertEquals(trips.toString(), monthly.numberOfVehicleStarts)
        // Its fault diagnosis tab shows the month's figures under the car's odometer.
        report.binding.subtitleText.performClick()
        fun page() = texts(report.binding.appBarContent.root).map { it.text.toString() }
        val figures = waitFor { page().takeIf { "Engine starts: $trips" in it } } ?: page()
        assertTrue(figures.toString(), "Odometer ${ev.odometer} km" in figures && "Total time: ${monthly.totalTime}" in figures)
    }

    @Test
    fun theStatusTabShowsTheCarsStatusFromTheServerAndFetchesItAgainWhenShownAgain() {
        val car = servers.api.state.vehicles.getValue(gas)
        car.doorOpen[0] = 1
        car.windowOpen[0] = 1
        car.trunkOpen = true
        car.doorLock = false
        val tabs = openMain()
        // The main screen fetched the chosen car's status (its CCS2 form) and took it in.
        waitFor { FlagStore.connectedState }

        val status = tab(tabs, 2) as MainStatusFragment
        val shown = waitFor { status.viewModel.animationLive.value }!!
        assertTrue(shown.doorFrontLeft)
        assertFalse(shown.doorFrontRight)
        assertTrue(shown.trunk)
        assertFalse(FlagStore.lockState)
        // Its rows: the climate and the other status group, the latter's first item the lock (unlocked).
        val grid = status.binding!!.featureList
        // The Etc group's chips as they read on screen: lock, doors, windows, tailgate (title and state), sunroof.
        fun chips() = waitFor { grid.takeIf { it.childCount == 2 }?.getChildAt(1) }?.let {
            texts(DataBindingUtil.getBinding<ItemListBinding>(it)!!.recyclerView).map { t -> t.text.toString() }
        }
        assertEquals(listOf(StatusType2.Hvac, StatusType2.Etc),
            (status.viewModel.featureList.value as List<*>).map { (it as app.mainstatus.MainStatus).statusType })
        assertEquals(listOf("Unlocked", "Door open", "Window open", "Tailgate", "Open", "Closed"), chips())
        // The groups are stacked (each as wide as the tab, not squeezed in two columns) and the lock
        // chip's label reads on the white card.
        assertTrue(grid.getChildAt(1).width > grid.width / 2)
        val label = DataBindingUtil.getBinding<ItemTextBinding>(DataBindingUtil.getBinding<ItemListBinding>(grid.getChildAt(1))!!.recyclerView.getChildAt(0))!!.label
        assertTrue(label.isShown && android.graphics.Color.luminance(label.currentTextColor) < 0.5f)

        // The driver's door, window and the tailgate are closed and the car locked; back on the status tab, the
        // status is fetched again and the chips read it.
        car.doorOpen[0] = 0
        car.windowOpen[0] = 0
        car.trunkOpen = false
        car.doorLock = true
        car.time = Date()
        tab(tabs, 0)
        tab(tabs, 2)
        assertEquals(false, waitFor { status.viewModel.animationLive.value?.doorFrontLeft?.takeIf { !it } })
        assertTrue(FlagStore.lockState)
        val now = listOf("Locked", "Doors closed", "Windows", "Tailgate", "Closed", "Closed")
        assertEquals(now, waitFor { chips()?.takeIf { it == now } } ?: chips())
    }

    /**
     * On a fresh start (the car picture's flags unknown), the Status tab tapped as the main screen shows, before
     * the first status has come, shows the car closed; back on it once the home tab has fetched it, the car's status.
     */
    @Test
    fun theStatusTabTappedBeforeTheFirstStatusShowsAndThenTheStatus() {
        // As the app starts (the statics outlive the earlier tests).
        FlagStore.connectedState = null; FlagStore.lockedState = null; FlagStore.pairedState = null; FlagStore.mutedState = null
        climate.ClimateRequestFactory.showShockAnimation = false
        servers.api.state.vehicles.getValue(gas).doorOpen[0] = 1
        val tabs = openMain { it.binding.tabLayout.getTabAt(2)!!.select() }
        val status = tab(tabs, 2) as MainStatusFragment
        assertEquals(null, FlagStore.connectedState)
        assertFalse(status.viewModel.animationLive.value!!.doorFrontLeft)
        tab(tabs, 0)
        tab(tabs, 2)
        assertEquals(true, waitFor { status.viewModel.animationLive.value?.doorFrontLeft?.takeIf { it } })
        assertEquals("Door open", waitFor { texts(status.binding!!.featureList).map { it.text.toString() }.firstOrNull { it == "Door open" } })
    }

    /**
     * MainActivity's action.vehicle.status.CHANGED (the status push's way in) shows the status tab and asks the car
     * for its status (the PIN first); the status it reports shows on the tab.
     */
    @Test
    fun theStatusChangedActionShowsTheStatusTabWithTheCarsNewStatus() {
        val car = servers.api.state.vehicles.getValue(gas)
        val tabs = openMain()
        waitFor { FlagStore.connectedState }
        assertTrue(FlagStore.lockState)
        car.doorLock = false
        car.time = Date()
        main.newIntent(Intent(app, MainActivity::class.java).setAction("action.vehicle.status.CHANGED"))
        assertEquals(3, tabs.binding.pager.currentItem)
        val pad = waitFor { tabs.childFragmentManager.findFragmentByTag("password_dialog") as? hmns.global.mobile.pages.password.PasswordDialogFragment }!!
        val keys = (pad.binding as app.ui.binding.CalculatorKeypadBinding).run { listOf(number1Button, number2Button, number3Button, number4Button) }
        keys.forEach { (it as View).performClick(); waitFor { true } }
        val status = tabs.getPageFragment(2) as MainStatusFragment
        assertEquals(false, waitFor { status.viewModel.animationLive.value?.let { FlagStore.lockState }?.takeIf { !it } })
    }
}
