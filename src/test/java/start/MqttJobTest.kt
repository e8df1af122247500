package start

import android.content.ComponentName
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.mainstatus.LockStatusItem
import app.ui.binding.ItemListBinding
import app.ui.binding.ItemTextBinding
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.main.MainFragment
import hmns.global.mobile.pages.main.MainStatusFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import app.dispatch.ServiceBundle
import app.mqtt.ConnectionState
import app.mqtt.MqttManager
import hmns.global.mobile.repositories.AppDatabase
import org.eclipse.paho.android.service.MqttService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StandInServers

/** The MQTT connection and the status over it: after the login and the vehicle selection the app keeps an MQTT connection to the stand-in broker. */
@RunWith(RobolectricTestRunner::class)
class MqttJobTest : AppStart() {
    private val ev = "11111111-aaaa-4000-8000-000000000001"

    companion object {
        lateinit var started: StandInServers

        /**
         * MyApplication.onCreate makes the MQTT manager, and with it its service hub client on the API's base URL,
         * before any @Before runs: the servers start before the app, and the manager, bundle, remote command controller
         * and token refreshes' disposables (AppStart.dropStaleBundle) an earlier test's app left in the sandbox go, as in
         * a fresh process. The JVM trusts the broker's certificate (as StartHost).
         */
        @BeforeClass
        @JvmStatic
        fun startServersBeforeTheApp() {
            started = StandInServers.start(0, 0, 0)
            System.setProperty("hmns.api.baseUrl", started.api.baseUrl())
            started.trustBrokerCertificate()
            MqttManager.instance = null
            ServiceBundle.instance = null
            app.charge.RemoteCommandController.shared = null
            app.actions.SessionState.compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
        }
    }

    override fun startServers() = started

    /** Dropped before the app started: the bundle MyApplication.onCreate made (the manager's too) is this test's. */
    override fun dropStaleBundle() = Unit

    /** The doors' lock in the status the app stored for [vehicleId] (VehicleStatusLocal), or null before any. */
    private fun storedDoorLock(vehicleId: String): Boolean? =
        (ServiceBundle.getInstance(app).fourth as AppDatabase).getOpenHelper().readableDatabase
            .query("SELECT vehicleStatus FROM VehicleStatusLocal WHERE vehicleId = ?", arrayOf<Any?>(vehicleId))
            .use { if (it.moveToFirst()) Regex("\"doorLock\":(true|false)").find(it.getString(0))?.groupValues?.get(1)?.toBoolean() else null }

    /**
     * MQTT, and the status over it: after the login and the choice of the EV on vehicle selection the app's MQTT client
     * connects to the stand-in broker and subscribes the car's topics; a status the car publishes there is stored as the
     * car's status and shows on the main screen's status tab (the lock item turns unlocked).
     */
    @Test
    fun theAppConnectsToTheBrokerAndTheStatusTabShowsTheStatusTheCarPublishes() {
        // Android binds Paho's MqttService (declared in the manifest) for MqttAndroidClient; Robolectric binds the
        // service's own binder when it is handed the service.
        val service = Robolectric.setupService(MqttService::class.java)
        val serviceName = ComponentName(app, MqttService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(serviceName, service.onBind(Intent().setComponent(serviceName)))

        val select = open(logIn()!!) as VehicleSelectActivity
        waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!.getChildAt(0).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<VehicleInfoFragment>()
            .single().getBinding().confirmButton.performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextScreen()!!).setup()
        val tabs = main.get().supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        tabs.binding.tabLayout.getTabAt(2)!!.select()
        main.newIntent(waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }!!)
        val status = tabs.getPageFragment(2) as MainStatusFragment

        val manager = MqttManager.getInstance(app)
        // The pre-steps are done (COMPLETED comes after the connect step, which subscribes the topics).
        val subscribed = waitFor {
            manager.registeredTopics?.takeIf { manager.isConnected && manager.connectionState == ConnectionState.COMPLETED }
        }
        assertNotNull("the app's MQTT client is not connected and subscribed", subscribed)
        assertEquals(true, subscribed!!.contains("service/phone/_/vss/$ev"))
        fun lock() = waitFor { status.binding!!.featureList.takeIf { it.childCount == 2 }?.getChildAt(1) }?.let {
            DataBindingUtil.getBinding<ItemListBinding>(it)!!.recyclerView.getChildAt(0)
        }?.let { DataBindingUtil.getBinding<ItemTextBinding>(it)!!.item as LockStatusItem }
        assertEquals(true, lock()?.onOff)

        // The car is unlocked and reports its status on the broker, as the back end passes it on after a change.
        val car = servers.api.state.vehicles.getValue(ev)
        car.doorLock = false
        car.time = java.util.Date()
        // Reported until the app has it (the subscription's answer may still be on its way).
        assertEquals(false, waitFor { servers.api.publishStatus(car); storedDoorLock(ev)?.takeIf { !it } })
        assertEquals(false, waitFor { lock()?.onOff?.takeIf { !it } })
    }
}
