package start

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.viewmodel6.VehicleViewModel2
import hmns.global.mobile.pages.main.more.appsetting.notification.NotificationSettingActivity
import android.widget.CompoundButton
import com.google.gson.JsonParser
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import hmns.global.mobile.pages.main.more.notification.NotificationActivity
import hmns.global.mobile.pages.main.more.notification.NotificationDetailActivity
import androidx.recyclerview.widget.RecyclerView
import hmns.global.mobile.special.notice.NoticeActivity
import hmns.global.mobile.special.notice.NoticeDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.ApiState
import android.content.DialogInterface
import android.widget.NumberPicker
import hmns.global.mobile.pages.main.more.appsetting.notification.GalmeRenSettingActivity

/** The notification inbox and a message's detail, the notification settings, the notices. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest : AppStart() {
    private val ev = "11111111-aaaa-4000-8000-000000000001"

    private fun selectEv() {
        val vm = VehicleViewModel2(app)
        vm.userRepository.fetchVehicles().blockingGet()
        vm.switchVehicle(app, ev).blockingAwait()
    }

    @Test
    fun theInboxListsTheCarsMessagesAndATapOpensOne() {
        logIn()
        selectEv()
        val message = ApiState.Record(null, ev, "control://door/close", "success", "Doors locked at 08:15", "message")
        synchronized(servers.api.state.records) { servers.api.state.records.add(message) }
        // Home, notification bell (MainHomeFragment.onSectionE): CommonUtils.startActivityWithParams(activity, NotificationActivity).
        open(Intent(app, NotificationActivity::class.java))
        // The inbox page: a date header, then the message's row.
        val list = waitFor {
            screen.findViewById<RecyclerView>(hmns.global.R.id.notification_origin_list)?.takeIf { it.childCount >= 2 }
        }
        // Shown messages are marked read on the server.
        assertNotNull(waitFor { message.confirmedYn.takeIf { it } })
        list!!.getChildAt(1).performClick()
        val detail = nextScreen()!!
        assertEquals(NotificationDetailActivity::class.java.name, detail.component!!.className)
        open(detail)
        val text = shown("Doors locked at 08:15")
        assertNotNull(text)
    }

    @Test
    fun theNotificationSettingsShowTheServersChoiceAndATapChangesIt() {
        logIn()
        selectEv()
        val device = servers.api.state.devices.values.first { it.activeVehicleId == ev }
        servers.api.state.settings["device:" + device.deviceId + "/noti"] =
            JsonParser.parseString("{\"vsNotiYn\":true,\"rcNotiYn\":true,\"burglarNotiYn\":false}")
        // App settings, notifications row (AppSettingCallback 4) opens this screen; without the setting in its
        // extras the screen loads it from the server itself.
        open(Intent(app, NotificationSettingActivity::class.java))
        val antiTheft = shown("Anti-theft alarm")
        val row = antiTheft!!.parent as View
        assertFalse(find(row, CompoundButton::class.java)!!.isChecked)
        assertTrue(find(shown("Remote control results")!!.parent as View, CompoundButton::class.java)!!.isChecked)
        row.performClick()
        val saved = waitFor { servers.api.state.settings["device:" + device.deviceId + "/noti"]!!.asJsonObject
            .takeIf { it.get("burglarNotiYn")?.asBoolean == true } }
        assertNotNull(saved)
        assertTrue(saved!!.get("rcNotiYn").asBoolean)
        assertTrue(find(row, CompoundButton::class.java)!!.isChecked)
    }

    /** The shown text view saying [text] on the screen opened last. */
    private fun shown(text: String): TextView? = waitFor { texts(screen.window.decorView).firstOrNull { it.isShown && it.text.toString() == text } }

    private fun texts(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theNoticesListTheServersNoticesAndATapOpensItsText() {
        logIn()
        // More tab, "Notice" row (MainMoreFragment): CommonUtils.startActivity(activity, NoticeActivity, no extras).
        open(Intent(app, NoticeActivity::class.java))
        val row = shown("Service information")
        (row!!.parent as View).performClick()
        val detail = nextScreen()!!
        assertEquals(NoticeDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(1, detail.getIntExtra("NOTICE_SEQ", 0))
        open(detail)
        val text = shown("Scheduled maintenance of the connected services.")
        assertNotNull(text)
    }


    @Test
    fun theEngineIdleSettingsShowTheServersAndAChangedIdleTimeIsSaved() {
        val gas = "22222222-bbbb-4000-8000-000000000002"
        servers.api.state.vehicles.getValue(gas).serviceOption.putAll(mapOf("engineIdleTimeNotification" to 1, "idleAlertSettingService" to 1))
        servers.api.state.settings["$gas/alert"] = JsonParser.parseString(
            """{"alertmodeValue":[{"keyvalue":4,"mode":1,"interval":15}],"idlevalue":{"keyvalue":10,"maxNotiCount":3}}""")
        logIn()
        val vm = VehicleViewModel2(app)
        vm.userRepository.fetchVehicles().blockingGet()
        vm.switchVehicle(app, gas).blockingAwait()
        open(Intent(app, NotificationSettingActivity::class.java))
        // The idle row loads the car's alert settings and opens their screen.
        (shown("Idle alert")!!.parent as View).performClick()
        val next = nextScreen()!!
        assertEquals(GalmeRenSettingActivity::class.java.name, next.component!!.className)
        open(next)
        assertNotNull(shown("10"))
        (shown(app.getString(hmns.global.mobile.R.string.idle_setting_time))!!.parent as View).performClick()
        val picker = alert()
        find(picker.window!!.decorView, NumberPicker::class.java)!!.value = 3   // 20 minutes
        picker.press(DialogInterface.BUTTON_POSITIVE)
        assertNotNull(shown("20"))
        shown(app.getString(hmns.global.mobile.R.string.done))!!.performClick()
        val saved = waitFor { servers.api.state.settings.getValue("$gas/alert").asJsonObject.getAsJsonObject("idlevalue")
            .takeIf { it["keyvalue"].asInt == 20 } }
        assertNotNull(saved)
        assertEquals(3, saved!!["maxNotiCount"].asInt)
    }
}
