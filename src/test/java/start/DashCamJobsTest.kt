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
import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment
import com.selberia.mlvideoplayer.player.exo.ExoPlayerWrapper
import app.ui.binding.CheckItemBinding
import app.di.SvmImageCache
import app.ui.binding.CalculatorKeypadBinding
import hmns.global.mobile.pages.password.PasswordDialogFragment
import hmns.global.mobile.special.svm.SVMImageFragment
import hmns.global.ui.pages.main.UxPollingSnackbar
import app.base.ExpandType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import app.event.ConnectionManager
import app.startup.AppBootstrap
import network2.WifiNetworkCallback
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListActivity
import hmns.global.mobile.pages.zalvono.ZalvoNoDrivingRecordSettingFragment

/** The dash cam's screens from the status tab, against the stand-in API server and dash cam. */
@RunWith(RobolectricTestRunner::class)
class DashCamJobsTest : AppStart() {
    private val ev = "11111111-aaaa-4000-8000-000000000001"
    private lateinit var main: ActivityController<MainActivity>

    /**
     * The surround-view store the status tab made holds the last test's app (its database): a fresh install has none.
     * So do the dash cam's connection and the network watchers the status tab made.
     */
    override fun dropStaleBundle() {
        super.dropStaleBundle()
        SvmImageCache.instance = null
        ConnectionManager.instance = null
        AppBootstrap.messageDispatcher = null
    }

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

    /**
     * The status tab's dash cam connect on the camera's Wi-Fi: the popup's Wi-Fi choice opens the phone's Wi-Fi settings;
     * back from there the phone is on the camera's Wi-Fi (this test's own loopback subnet 127.41.21.0/24, the phone
     * .2, the stand-in camera at .23 on port 3000; no other test binds it). Returns the next screen the app opens.
     */
    private fun connectOnWifi(): android.content.Intent? {
        servers.dashCam.stop()
        servers.dashCam.start("127.41.21.23", 3000)
        // The dash cam's start-up (MyApplication.kt:139) is off in this build (it also starts Realm): its app context.
        AppBootstrap.appContext = app
        openStatusTab().requireView().findViewById<View>(hmns.global.ui.R.id.zalvoNoConnectButton).performClick()
        alert().press(DialogInterface.BUTTON_POSITIVE)
        main.pause().resume()
        val wifi = ShadowNetwork.newInstance(41)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setLinkProperties(wifi, LinkProperties().apply { addLinkAddress(LinkAddress("127.41.21.2/24")) })
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("dashcam") })
        app.sendBroadcast(android.content.Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)))
        waitFor { shadowOf(connectivity).networkCallbacks.filterIsInstance<WifiNetworkCallback>().singleOrNull() }!!.onAvailable(wifi)
        return nextScreen()
    }

    /**
     * The dash cam's connect on the phone's Wi-Fi finds the camera by the subnet search (ping and the camera's
     * port), checks it and opens its session (reqCheckConn's token): the found address and the token are kept and the
     * camera's record list opens.
     */
    @Test
    fun theDashCamConnectFindsTheCameraOnTheWifiAndOpensItsRecordList() {
        assertEquals(ZalvoNoRemoteEventListActivity::class.java.name, connectOnWifi()!!.component!!.className)
        assertEquals("http://127.41.21.23:3000", ConnectionManager.getInstance().getBaseUrl(true))
        assertEquals(setOf(ConnectionManager.getInstance().getAuthToken()), servers.dashCam.sessions())
    }

    /**
     * The record list's settings button opens the settings; their record row, then its driving record row, show
     * the camera's driving record settings (read at the connect's address with its token), and a switched one is saved on it.
     */
    @Test
    fun theRecordListsSettingsShowAndSaveTheCamerasDrivingRecordSettings() {
        open(connectOnWifi()!!).findViewById<View>(hmns.global.ui.R.id.zalvoNoSettingsButton).performClick()
        open(nextScreen()!!).findViewById<View>(hmns.global.ui.R.id.zalvoNoSettingRecord).performClick()
        open(nextScreen()!!).findViewById<View>(hmns.global.ui.R.id.zalvoNoDrivingRecord).performClick()
        val screen = (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<ZalvoNoDrivingRecordSettingFragment>().single()
        val event = screen.binding.driveRecordLayout.rcdDrvMode
        val audio = screen.binding.driveRecordLayout.rcdDrvEvtMode
        assertTrue(waitFor { event.isChecked.takeIf { it } }!! && audio.isChecked)
        audio.isPressed = true
        audio.performClick()
        assertFalse(waitFor { servers.dashCam.settings()["rcdDrvEvtMode"].asBoolean.takeIf { !it } }!!)
        assertTrue(servers.dashCam.settings()["rcdDrvMode"].asBoolean)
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

    /**
     * A saved event (a card row) opens in the viewer, whose page plays the event's front file on the player (the
     * ExoPlayer stand-in, which decodes nothing); the player's controller plays and pauses it.
     */
    @Test
    fun theViewerOpensASavedEventOnThePlayerWhoseControllerPlaysAndPausesIt() {
        openStatusTab().requireView().findViewById<View>(hmns.global.ui.R.id.applyCard).performClick()
        val events = open(nextScreen()!!) as ZalvoNoEventActivity
        waitFor { find(events.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 1 } }!!.getChildAt(0).performClick()
        val viewer = open(nextScreen()!!) as FragmentActivity
        val page = waitFor {
            viewer.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ZalvoNoVideoPlayerFragment>().singleOrNull()?.takeIf { it.viewCreated }
        }!!
        val player = page.binding.videoView.player as ExoPlayerWrapper
        // The page opens on the event's front file, ready and paused (the pager's first selection stops auto-play).
        assertTrue(player.mediaUrls.single().endsWith("/EVT_20261216_082230_Front"))
        assertEquals(3, player.player.playbackState)
        assertFalse(player.isPlaying)
        player.playerView.controller.g.performClick()
        assertTrue(player.isPlaying)
        player.playerView.controller.h.performClick()
        assertFalse(player.isPlaying)
    }

    /**
     * The surround-view refresh (MainActivity's action.vehicle.svm.REFRESH, as the SVM push opens it) on a car
     * with a surround-view monitor: its popup's confirm, the PIN, the capture asked of the car (POST .../svm/async)
     * and polled (GET .../svm/async?msgId=...) is kept in the capture folder; the polling snackbar's action opens the
     * surround-view screen on it, which draws the capture's views.
     */
    @Test
    fun theSurroundViewRefreshCapturesTheCarsViewsAndShowsTheCapture() {
        servers.api.state.vehicles.getValue(ev).option["svmOptionInfo"] = 1
        openStatusTab()
        main.newIntent(android.content.Intent(app, MainActivity::class.java).setAction("action.vehicle.svm.REFRESH"))
        alert(app.getString(hmns.global.mobile.R.string.main_status_fragment_09ec)).press(android.content.DialogInterface.BUTTON_POSITIVE)
        val tabs = main.get().supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val pad = waitFor { tabs.childFragmentManager.findFragmentByTag("password_dialog") as? PasswordDialogFragment }!!
        val keys = (pad.binding as CalculatorKeypadBinding).run {
            listOf(number0Button, number1Button, number2Button, number3Button, number4Button,
                number5Button, number6Button, number7Button, number8Button, number9Button)
        }
        "1234".forEach { (keys[it - '0'] as View).performClick(); waitFor { true } }
        // The capture is kept under the user and the car; the car's request is answered.
        val folder = java.io.File(app.cacheDir, "logs/user-0001/$ev")
        val capture = waitFor { folder.list()?.singleOrNull() }!!
        assertFalse(servers.api.state.settings.keys.any { it.startsWith("$ev/svm/") })

        // The snackbar's action on the finished capture (the SVM poll does not mark the snackbar: README).
        UxPollingSnackbar.actionClickedSubject.onNext(ExpandType.SvmImage)
        val next = nextScreen()!!
        assertEquals(capture, next.getStringExtra("svmFileName"))
        val image = (open(next) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SVMImageFragment>().single()
        assertEquals(capture, image.title.value)
        // The surround view draws the capture (its panorama made from the five camera pictures).
        waitFor { image.binding.surroundView.getChildAt(0) }!!
    }

    /**
     * A dash cam's shock alarm arrives as a push while the app is open (`notification/bltn/shock`, 1301, with the
     * event's tvid and tid): the popup's event button opens the main screen (`action.built.in.cam.event`), whose status
     * tab asks the event of the camera (the cloud login, then the camera's thumbnail) and opens it in the viewer.
     */
    @Test
    fun aShockAlarmPushOpensTheEventInTheViewer() {
        openStatusTab()
        org.robolectric.Robolectric.buildService(hmns.global.mobile.push.PushMessagingService::class.java).create().get().handleIntent(
            android.content.Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "shock-1")
                .putExtra("appLink", "ccapp://notification/bltn/shock").putExtra("title", "Shock")
                .putExtra("body", "An impact was detected.").putExtra("msgId", "m-shock")
                .putExtra("tvid", "EVT_20261216_082230").putExtra("tid", "TCU-" + servers.api.state.vehicles.getValue(ev).vin.substring(11)))
        open(nextScreen()!!)
        alert("An impact was detected.").press(android.content.DialogInterface.BUTTON_NEGATIVE)
        val intent = nextScreen()!!
        assertEquals("action.built.in.cam.event", intent.action)
        main.newIntent(intent)
        val viewer = nextScreen()!!
        assertEquals(ZalvoNoMediaViewerActivity::class.java.name, viewer.component!!.className)
        // The viewer's record is the event, with the camera's picture of it saved on the phone.
        @Suppress("DEPRECATION")
        val record = viewer.getParcelableArrayListExtra<com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem>("RECORD_ITEM_LIST")!!.single()
        assertEquals("EVT_20261216_082230", record.tvid)
        assertEquals(0x89.toByte(), java.io.File(record.thumbnailPath).readBytes()[0])
    }
}
