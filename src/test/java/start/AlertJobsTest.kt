package start

import alertservice.AlertItemViewHolder
import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.support.util.CommonUtils
import app.ui.binding.AlertIntervalBinding
import app.ui.binding.AlertSettingsBinding
import app.ui.binding.ItemSwitchBinding
import app.ui.binding.SpinnerSettingsBinding2
import app.viewmodel6.VehicleViewModel2
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import hmns.global.mobile.R
import map.MarkerType
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.special.alertservice.AlertServiceActivity
import hmns.global.mobile.special.alertservice.GeoFenceAlertActivity
import hmns.global.mobile.special.alertservice.GeoFenceAlertEditActivity
import hmns.global.mobile.special.alertservice.GeoFenceAlertEditFragment
import hmns.global.mobile.special.alertservice.GeoFenceAlertFragment
import hmns.global.mobile.special.alertservice.GeoFenceAlertViewMapActivity
import hmns.global.mobile.special.alertservice.GeoFenceAlertViewMapFragment
import hmns.global.mobile.special.alertservice.IdleAlertActivity
import hmns.global.mobile.special.alertservice.IdleAlertFragment
import hmns.global.mobile.special.alertservice.SpeedAlertActivity
import hmns.global.mobile.special.alertservice.SpeedAlertFragment
import hmns.global.mobile.special.alertservice.TimeFenceAlertActivity
import hmns.global.mobile.special.alertservice.TimeFenceAlertEditActivity
import hmns.global.mobile.special.alertservice.TimeFenceAlertEditFragment
import hmns.global.mobile.special.alertservice.TimeFenceAlertFragment
import android.app.TimePickerDialog
import android.widget.TextView
import app.ui.binding.ClimateDetailBinding
import app.ui.binding.InfoBinding3
import androidx.databinding.DataBindingUtil
import org.robolectric.shadows.ShadowDialog
import hmns.global.mobile.special.alertservice.ValetAlertActivity
import hmns.global.mobile.special.alertservice.ValetAlertFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import hmns.global.mobile.pages.main.more.appsetting.notification.NotificationSettingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import hmns.global.ui.common.UxAppSpinner
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The alert service: from the login, with the combustion car chosen, against the stand-in API server. */
// A tall screen, so the list lays out all five alert rows.
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner::class)
class AlertJobsTest : AppStart() {
    private val gas = "22222222-bbbb-4000-8000-000000000002"

    /** Logs in and makes the combustion car the phone's vehicle through the app's vehicle view model. */
    private fun signInWithTheCar() {
        logIn()
        val vm = VehicleViewModel2(app)
        vm.userRepository.fetchVehicles().blockingGet()
        vm.switchVehicle(app, gas).blockingAwait()
        shadowOf(app).clearNextStartedActivities()
    }

    /** The alert list as the More tab's alert-service row opens it (ActionLambda 7). */
    private fun openAlertList() = open(CommonUtils.buildIntent(app, AlertServiceActivity::class.java)) as BaseActivity

    private fun rows(list: Activity, count: Int = 5): List<ItemSwitchBinding>? {
        val recycler = find(list.window.decorView, RecyclerView::class.java) ?: return null
        return (0 until recycler.childCount).map {
            ((recycler.getChildViewHolder(recycler.getChildAt(it)) as AlertItemViewHolder).binding as ItemSwitchBinding)
        }.takeIf { it.size == count }
    }

    private fun serverAlerts(): JsonObject = servers.api.state.settings.getValue("$gas/alert").asJsonObject

    private fun modeSetting(type: Int): JsonObject = serverAlerts().getAsJsonArray("alertmodeValue")
        .map { it.asJsonObject }.single { it["keyvalue"].asInt == type }

    private fun mode(type: Int): Int = modeSetting(type)["mode"].asInt

    /** Every alert off, as the server keeps them before the user sets any. */
    private val allOff = """{"alertmodeValue":[""" + (0..4).joinToString(",") { """{"keyvalue":$it,"mode":0,"interval":10}""" } +
        """],"speedvalue":{"keyvalue":-1},"idlevalue":{"keyvalue":-1},"valetvalue":{"keyvalue":-1,"speed":-1,"idletime":-1}}"""

    /** The user opens the spinner's list and taps the entry at [position]. */
    private fun pick(spinner: UxAppSpinner, position: Int) {
        spinner.performClick()
        spinner.popupWindow!!.performItemClick(position)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Leaves the alert list with its save-or-exit popup's save button. */
    private fun saveAndLeave(list: BaseActivity) {
        list.onBackPressedDispatcher.onBackPressed()
        alert(list.getString(R.string.alert_service_save_msg)).press(DialogInterface.BUTTON_POSITIVE)
        waitFor { list.isFinishing.takeIf { it } }
        assertTrue(list.isFinishing)
    }

    @Test
    fun theAlertListShowsTheServersAlertsAndSwitchingOneOnOpensItsSettings() {
        servers.api.state.settings["$gas/alert"] = JsonParser.parseString(
            """{"alertmodeValue":[{"keyvalue":2,"mode":1,"interval":20}],"speedvalue":{"keyvalue":120}}"""
        )
        signInWithTheCar()
        val list = openAlertList()
        val rows = waitFor { rows(list) }!!
        // Valet, geo-fence, speed, time-fence, idle; only the speed alert is on, with its stored speed.
        assertEquals(list.getString(R.string.alert_service_callback_0a79), rows[0].subtitle.text.toString())
        assertEquals(listOf(false, false, true, false, false), rows.map { it.switchView.isChecked })
        assertTrue(rows[2].container.isShown)
        assertFalse(rows[0].container.isShown)
        // A tap on the speed row (on) opens its settings.
        rows[2].root.performClick()
        assertEquals(SpeedAlertActivity::class.java.name, nextScreen()?.component?.className)

        rows[0].switchView.performClick()
        assertEquals(ValetAlertActivity::class.java.name, nextScreen()?.component?.className)
        // Back on the list, the change is offered for saving and the save reaches the server.
        saveAndLeave(list)
        assertEquals(1, mode(1))
        assertEquals(1, mode(2))
    }

    @Test
    fun aSpeedAlertIsSetOnItsScreenAndSavedFromTheList() {
        servers.api.state.settings["$gas/alert"] = JsonParser.parseString(allOff)
        signInWithTheCar()
        val list = openAlertList()
        waitFor { rows(list) }!![2].switchView.performClick()
        val screen = open(nextScreen()!!)
        assertTrue(screen is SpeedAlertActivity)
        val binding = ((screen as BaseActivity).currentFragment as SpeedAlertFragment).binding as AlertIntervalBinding
        pick(binding.toolbarContainer.spinner, 2)   // every 3 minutes
        pick(binding.firstSpinner, 8)               // over 100
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)

        saveAndLeave(list)
        assertEquals(1, mode(2))
        assertEquals(100, serverAlerts().getAsJsonObject("speedvalue")["keyvalue"].asInt)
        assertEquals(3, modeSetting(2)["interval"].asInt)
    }

    @Test
    fun anIdleAlertIsSetOnItsScreenAndSavedFromTheList() {
        servers.api.state.settings["$gas/alert"] = JsonParser.parseString(allOff)
        signInWithTheCar()
        val list = openAlertList()
        waitFor { rows(list) }!![4].switchView.performClick()
        val screen = open(nextScreen()!!)
        assertTrue(screen is IdleAlertActivity)
        val binding = ((screen as BaseActivity).currentFragment as IdleAlertFragment).binding as SpinnerSettingsBinding2
        pick(binding.headerBinding.spinner, 4)   // every 5 minutes
        pick(binding.secondSpinner, 1)           // idle for 10 minutes
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)

        saveAndLeave(list)
        assertEquals(1, mode(4))
        assertEquals(5, modeSetting(4)["interval"].asInt)
        assertEquals(10, serverAlerts().getAsJsonObject("idlevalue")["keyvalue"].asInt)
    }

    @Test
    fun aValetAlertIsSetOnItsScreenAndSavedFromTheList() {
        servers.api.state.settings["$gas/alert"] = JsonParser.parseString(allOff)
        signInWithTheCar()
        val list = openAlertList()
        waitFor { rows(list) }!![0].switchView.performClick()
        val screen = open(nextScreen()!!)
        assertTrue(screen is ValetAlertActivity)
        val binding = ((screen as BaseActivity).currentFragment as ValetAlertFragment).binding as AlertSettingsBinding
        pick(binding.header.spinner, 0)      // every minute
        pick(binding.firstSpinner, 1)        // 2 km from where the car was left
        pick(binding.fourthSpinner, 2)       // over 30
        pick(binding.thirdSpinner, 2)        // idle for 3 minutes
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)

        saveAndLeave(list)
        assertEquals(1, mode(1))
        assertEquals(1, modeSetting(1)["interval"].asInt)
        val valet = serverAlerts().getAsJsonObject("valetvalue")
        assertEquals(listOf(2, 1, 30, 3), listOf("keyvalue", "keyvalueUnit", "speed", "idletime").map { valet[it].asInt })
    }

    @Test
    fun theSpeedScreenDoesNotLeaveWithoutASpeed() {
        servers.api.state.settings["$gas/alert"] = JsonParser.parseString(allOff)
        signInWithTheCar()
        val list = openAlertList()
        waitFor { rows(list) }!![2].switchView.performClick()
        val screen = open(nextScreen()!!) as BaseActivity
        // No speed chosen: the screen stays and asks; its close button leaves it.
        screen.onBackPressedDispatcher.onBackPressed()
        assertFalse(screen.isFinishing)
        alert(screen.getString(R.string.global_msg_e1068)).press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(screen.isFinishing)
        assertEquals(0, mode(2))
    }

    private fun exactly(size: Int) = android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY)

    /** The user taps a time row and sets [hour]:[minute] in the time picker it opens. */
    private fun setTime(row: TextView, hour: Int, minute: Int) {
        row.performClick()
        val picker = waitFor { (ShadowDialog.getLatestDialog() as? TimePickerDialog)?.takeIf { it.isShowing } }!!
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The time fence screen's add button → the editor; [fill] sets the window, the editor's back hands it to the screen. */
    private fun addWindow(screen: BaseActivity, fill: (BaseActivity, ClimateDetailBinding) -> Unit) {
        (screen.currentFragment as TimeFenceAlertFragment).binding.actionButton.performClick()
        val add = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(TimeFenceAlertEditActivity::class.java.name, add.component?.className)
        val editor = open(add) as BaseActivity
        fill(editor, (editor.currentFragment as TimeFenceAlertEditFragment).binding as ClimateDetailBinding)
        editor.onBackPressedDispatcher.onBackPressed()
        assertTrue(editor.isFinishing)
        shadowOf(screen).receiveResult(add, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
    }

    /** The texts of the time fence screen's [count] rows, once its list is laid out and shown. */
    private fun windowTexts(screen: BaseActivity, count: Int): List<List<String>> {
        val list = (screen.currentFragment as TimeFenceAlertFragment).binding.itemList
        waitFor {
            list.measure(exactly(1080), exactly(2000))
            list.layout(0, 0, 1080, 2000)
            list.takeIf { it.childCount == count }
        }!!
        shadowOf(Looper.getMainLooper()).idle()   // the rows' binding runs on the next frame
        assertTrue(list.isShown)
        return (0 until count).map { texts(list.getChildAt(it)).map { t -> t.text.toString() } }
    }

    @Test
    fun aTimeFenceIsAddedInItsEditorAndSavedFromTheList() {
        servers.api.state.settings["$gas/alert"] = JsonParser.parseString(allOff)
        signInWithTheCar()
        val list = openAlertList()
        waitFor { rows(list) }!![3].switchView.performClick()
        val screen = open(nextScreen()!!) as BaseActivity
        assertTrue(screen is TimeFenceAlertActivity)
        addWindow(screen) { editor, edit ->
            edit.title.performClick()                 // Saturday
            setTime(edit.startTimeView, 18, 0)
            // An end before the start is refused with its popup.
            setTime(edit.endTimeView, 7, 30)
            editor.onBackPressedDispatcher.onBackPressed()
            alert(editor.getString(R.string.dp_setting_alert_request_time_fence)).press(DialogInterface.BUTTON_NEUTRAL)
            setTime(edit.endTimeView, 22, 30)
        }
        // The new window shows in the screen's list, the add button still shown; a second window is added.
        assertEquals(listOf(listOf("18:00 ~ 22:30", "Saturday")), windowTexts(screen, 1))
        assertTrue((screen.currentFragment as TimeFenceAlertFragment).binding.actionButton.isShown)
        addWindow(screen) { editor, edit ->
            texts(editor.window.decorView).single { it.text.toString() == "Sunday" }.performClick()
            setTime(edit.startTimeView, 8, 0)
            setTime(edit.endTimeView, 9, 0)
        }
        assertEquals(listOf("08:00 ~ 09:00", "Sunday"), windowTexts(screen, 2)[1])
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)

        saveAndLeave(list)
        assertEquals(1, mode(3))
        val saved = serverAlerts().getAsJsonObject("curfewvalue").getAsJsonArray("curfewvalue").map { it.asJsonObject["day"].asInt }
        assertEquals(listOf(5, 6), saved)
    }

    private fun texts(v: android.view.View): List<TextView> = if (v is TextView) listOf(v) else
        (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    private fun shown(text: String): TextView? = waitFor { texts(screen.window.decorView).firstOrNull { it.isShown && it.text.toString() == text } }

    /** Notification settings' idle row → the idle alert's screen. */
    private fun openTheIdleSettings() {
        open(android.content.Intent(app, NotificationSettingActivity::class.java))
        (shown("Idle alert")!!.parent as android.view.View).performClick()
        open(nextScreen()!!)
    }

    /**
     * The idle alert kept in the notification settings (engineIdleTimeNotification), the time fence saved from
     * the alert list and then the idle alert from its screen: each save keeps the other's settings on the server, and
     * both show so when reopened.
     */
    @Test
    fun theTimeFenceAndTheIdleAlertSavedOneAfterTheOtherKeepEachOthersSettings() {
        servers.api.state.vehicles.getValue(gas).serviceOption.putAll(mapOf("engineIdleTimeNotification" to 1, "idleAlertSettingService" to 1))
        servers.api.state.settings["$gas/alert"] = JsonParser.parseString(allOff
            .replace("""{"keyvalue":4,"mode":0,"interval":10}""", """{"keyvalue":4,"mode":1,"interval":15}""")
            .replace(""""idlevalue":{"keyvalue":-1}""", """"idlevalue":{"keyvalue":10,"maxNotiCount":3},"curfewvalue":{"curfewvalue":""" +
                """[{"day":5,"starttime":"1800","endtime":"2230"}]}"""))
        signInWithTheCar()
        // The time fence switched on (the idle row is not in the list), its screen left with its window, saved.
        val list = openAlertList()
        waitFor { rows(list, 4) }!![3].switchView.performClick()
        val fences = open(nextScreen()!!) as BaseActivity
        fences.onBackPressedDispatcher.onBackPressed()
        assertTrue(fences.isFinishing)
        saveAndLeave(list)
        assertEquals(listOf(1, 1, 15), listOf(mode(3), mode(4), modeSetting(4)["interval"].asInt))

        // The idle time set to 20 minutes on the idle alert's screen and saved.
        openTheIdleSettings()
        (shown(app.getString(R.string.idle_setting_time))!!.parent as android.view.View).performClick()
        val picker = alert()
        find(picker.window!!.decorView, android.widget.NumberPicker::class.java)!!.value = 3   // 20 minutes
        picker.press(DialogInterface.BUTTON_POSITIVE)
        shown(app.getString(R.string.done))!!.performClick()
        assertNotNull(waitFor { serverAlerts().getAsJsonObject("idlevalue").takeIf { it["keyvalue"].asInt == 20 } })
        assertEquals(listOf(1, 1), listOf(mode(3), mode(4)))
        assertEquals(1, serverAlerts().getAsJsonObject("curfewvalue").getAsJsonArray("curfewvalue").size())

        // Reopened: the list's time fence is on, the idle screen reads 20.
        assertTrue(waitFor { rows(openAlertList(), 4) }!![3].switchView.isChecked)
        openTheIdleSettings()
        assertNotNull(shown("20"))
    }

    /** The server keeps one fence, "Home zone" at 51.5, -0.12 with a boundary of 1 (unit 1); opens the alert list and taps the geo-fence row. */
    private fun openTheFenceList(): BaseActivity {
        servers.api.state.settings["$gas/alert"] = JsonParser.parseString(
            """{"alertmodeValue":[{"keyvalue":0,"mode":0,"interval":10}],"geofencevalue":{"geofencevalue":[""" +
                """{"name":"Home zone","datumpoint":{"lat":51.5,"lon":-0.12,"alt":0,"type":0},"boundary":1,"boundaryUnit":1,"area":0}]}}"""
        )
        signInWithTheCar()
        val list = openAlertList()
        waitFor { rows(list) }!![1].switchView.performClick()
        return list
    }

    /** The fence screen's single row, once its list is laid out. */
    private fun fenceRow(screen: BaseActivity): android.view.View {
        val fences = (screen.currentFragment as GeoFenceAlertFragment).binding.currentListView
        return waitFor {
            fences.measure(exactly(1080), exactly(2000))
            fences.layout(0, 0, 1080, 2000)
            fences.takeIf { it.childCount == 1 }?.getChildAt(0)
        }!!
    }

    /**
     * Switching the geo-fence alert on opens its screen, which lists the server's fence (its name and distance);
     * the fence's row opens its editor, a new name comes back to the list, and the list's save sends the alert on
     * with the renamed fence to the server.
     */
    @Test
    fun aGeoFenceIsRenamedInItsEditorAndSavedFromTheList() {
        val list = openTheFenceList()
        val screen = open(nextScreen()!!) as BaseActivity
        assertTrue(screen is GeoFenceAlertActivity)
        val row = fenceRow(screen)
        shadowOf(Looper.getMainLooper()).idle()
        val texts = DataBindingUtil.getBinding<InfoBinding3>(row)!!.run { listOf(subtitleView, valueView).map { it.text.toString() } }
        assertEquals(listOf("1" + screen.getString(R.string.unit_miles_02b9), "Home zone"), texts)   // boundary unit 1: km (0x7f1202b9, its name pinned)

        row.performClick()
        val edit = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(GeoFenceAlertEditActivity::class.java.name, edit.component?.className)
        val editor = open(edit) as BaseActivity
        val form = (editor.currentFragment as GeoFenceAlertEditFragment).binding as app.ui.binding.SpinnerOptionsBinding
        val name = form.inputField
        assertEquals("Home zone", name.text.toString())
        // The name's clear button empties it.
        form.imageButton.performClick()
        assertEquals("", waitFor { name.text.toString().takeIf { it.isEmpty() } })
        name.setText("School zone")
        editor.onBackPressedDispatcher.onBackPressed()
        assertTrue(editor.isFinishing)
        shadowOf(screen).receiveResult(edit, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)

        saveAndLeave(list)
        assertEquals(1, mode(0))
        val saved = serverAlerts().getAsJsonObject("geofencevalue").getAsJsonArray("geofencevalue").single().asJsonObject
        assertEquals("School zone", saved["name"].asString)
    }
    /**
     * The geo-fence's map: the editor's map icon (onRadiusChanged), with a radius picked, opens the map, which shows the
     * form's fence (boundary 3 in unit 1: 3 km). Back in the editor, its delete button's popup closes it with the
     * fence's index, and the list drops the fence.
     */
    @Test
    fun theEditorsFenceIsShownOnItsMap() {
        openTheFenceList()
        val screen = open(nextScreen()!!) as BaseActivity
        fenceRow(screen).performClick()
        val edit = shadowOf(screen).nextStartedActivityForResult.intent
        val editor = open(edit) as BaseActivity
        val form = editor.currentFragment as GeoFenceAlertEditFragment
        pick(form.binding.firstSpinner, 2)   // the radius: 3
        assertTrue(form.binding.iconView.isShown)
        form.binding.iconView.performClick()
        val map = open(nextScreen()!!) as BaseActivity
        assertTrue(map is GeoFenceAlertViewMapActivity)
        val fence = map.currentFragment as GeoFenceAlertViewMapFragment
        val mapView = waitFor { fence.mapFragment.getMapView()?.takeIf { it.mapScene.mapPolygons.isNotEmpty() } }!!
        // The fence's marker and circle, both at its centre.
        val centre = com.here.sdk.core.GeoCoordinates(51.5, -0.12)
        val marker = fence.mapFragment.markersByType[MarkerType.GEOFENCE_MARKER_LIST]!!.map { it.base }.filterIsInstance<com.here.sdk.mapview.MapMarker>().single()
        assertEquals(centre.latitude to centre.longitude, marker.coordinates.latitude to marker.coordinates.longitude)
        assertTrue(marker in mapView.mapScene.mapMarkers)
        assertTrue(mapView.mapScene.mapPolygons.single().geometry.vertices.all { Math.abs(centre.distanceTo(it) - 3000) < 1 })
        // The camera looks at the fence.
        assertTrue(centre.distanceTo(mapView.camera.state.targetCoordinates) < 100)

        form.binding.actionButton.performClick()
        alert(editor.getString(R.string.dvd_map_alert_location_desc)).press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(editor.isFinishing)
        shadowOf(screen).receiveResult(edit, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertEquals(0, (screen.currentFragment as GeoFenceAlertFragment).viewModel.mapState.secondary!!.size)
    }

    /**
     * The geo-fence screen's add button starts placing a fence, its place button puts it at the map's centre and
     * opens the editor; the named fence comes back to the list, shows on the map, and the list's save sends it.
     */
    @Test
    fun aGeoFenceIsPlacedAtTheMapsCentreAndSavedFromTheList() {
        servers.api.state.settings["$gas/alert"] = JsonParser.parseString(allOff)
        signInWithTheCar()
        val list = openAlertList()
        waitFor { rows(list) }!![1].switchView.performClick()
        val screen = open(nextScreen()!!) as BaseActivity
        val fences = screen.currentFragment as GeoFenceAlertFragment
        // The user moves the map; the fence goes at the middle of the map between its top inset (50dp) and the card (200dp).
        val mapView = waitFor { fences.mapFragment.getMapView() }!!
        mapView.camera.lookAt(com.here.sdk.core.GeoCoordinates(51.52, -0.08))
        val dp = screen.resources.displayMetrics.density
        val centre = mapView.viewToGeoCoordinates(com.here.sdk.core.Point2D(mapView.width / 2.0, (mapView.height - 150 * dp) / 2.0))!!
        fences.binding.btnSetting.performClick()
        assertTrue(fences.binding.placeButton.isShown)
        fences.binding.placeButton.performClick()
        val add = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(GeoFenceAlertEditActivity::class.java.name, add.component?.className)

        val editor = open(add) as BaseActivity
        (editor.currentFragment as GeoFenceAlertEditFragment).binding.inputField.setText("Office")
        editor.onBackPressedDispatcher.onBackPressed()
        shadowOf(screen).receiveResult(add, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        // The new fence is drawn at the centre: its marker and its circle of 1 km (boundary 1, in km).
        val marker = fences.mapFragment.markersByType[MarkerType.GEOFENCE_MARKER_LIST]!!.first().markerInfo
        assertEquals(centre.latitude to centre.longitude, marker.lat to marker.lon)
        val circle = mapView.mapScene.mapPolygons.single().geometry.vertices
        assertTrue(circle.all { Math.abs(centre.distanceTo(it) - 1000) < 1 })
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)

        saveAndLeave(list)
        assertEquals(1, mode(0))
        val saved = serverAlerts().getAsJsonObject("geofencevalue").getAsJsonArray("geofencevalue").single().asJsonObject
        assertEquals("Office", saved["name"].asString)
        assertEquals(listOf(centre.latitude, centre.longitude), saved.getAsJsonObject("datumpoint").let { p -> listOf(p["lat"].asDouble, p["lon"].asDouble) })
    }

}
