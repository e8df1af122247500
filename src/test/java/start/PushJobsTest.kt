package start

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ServiceBundle
import app.viewmodel6.VehicleViewModel2
import com.google.firebase.messaging.FirebaseMessaging
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.main.more.notification.NotificationActivity
import hmns.global.mobile.pages.splash.SplashActivity
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import hmns.global.mobile.push.PushDialogActivity
import hmns.global.mobile.push.PushMessagingService
import hmns.global.mobile.repositories.AppDatabase
import android.webkit.WebView
import hmns.global.mobile.pages.vehicleselect.VehicleAcceptShareActivity
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDriverSettingActivity
import stub.server.ApiState
import androidx.fragment.app.FragmentActivity
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.mobile.special.salesforce.ConsentAdvertisingActivity
import hmns.global.ui.pages.main.fod.UxFeatureOnDemandDialog
import hmns.global.ui.pages.main.guide.UxMainGuideDialog
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The phone's push registration, a push in the background and one while the app is open. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest : AppStart() {
    private val ev = "11111111-aaaa-4000-8000-000000000001"
    private val gas = "22222222-bbbb-4000-8000-000000000002"

    /** The manifest's messaging service, handed an intent as the Firebase client hands it over. */
    private fun deliver(intent: Intent) {
        assertEquals(PushMessagingService::class.java.name,
            app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
                .single().serviceInfo.name)
        Robolectric.buildService(PushMessagingService::class.java).create().get().handleIntent(intent)
    }

    /** A data message of the back end (as the Firebase client receives it from Play services): its app link (the app's scheme, the link's kind as host), title and body. */
    private fun push(appLink: String, title: String, body: String) = deliver(
        Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", appLink + title)
            .putExtra("appLink", appLink).putExtra("title", title).putExtra("body", body).putExtra("msgId", "m-" + title)
    )

    private fun signInWith(vehicleId: String) {
        logIn()
        val vm = VehicleViewModel2(app)
        vm.userRepository.fetchVehicles().blockingGet()
        vm.switchVehicle(app, vehicleId).blockingAwait()
        shadowOf(app).clearNextStartedActivities()
    }

    private fun storedDevice(): List<String?> =
        (ServiceBundle.getInstance(app).fourth as AppDatabase).getOpenHelper().readableDatabase
            .query("SELECT device_id, registered_push_token FROM PushDevice", arrayOf<Any?>())
            .use { if (it.moveToFirst()) listOf(it.getString(0), it.getString(1)) else emptyList() }

    @Test
    fun theLoginRegistersThePhonesPushTokenAndANewTokenIsRegisteredAgain() {
        logIn()
        val token = FirebaseMessaging.getInstance().token.result
        val device = waitFor { servers.api.state.devices.values.singleOrNull { it.pushRegId == token } }
        assertNotNull("no device registered with the phone's token", device)
        assertEquals(listOf(device!!.deviceId, token), storedDevice())

        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2"))
        assertNotNull(waitFor { device.pushRegId.takeIf { it == "token-2" } })
        assertEquals(listOf(device.deviceId, "token-2"), waitFor { storedDevice().takeIf { it[1] == "token-2" } })
    }

    @Test
    fun aVehicleDeletedPushInTheBackgroundIsNotifiedAndItsTapOpensTheVehicleList() {
        signInWith(ev)
        // The user leaves the app; the back end takes the car off the account and says so.
        app.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP)
        servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds.remove(ev)
        push("ccapp://notification/vehicleStatus/delete", "Vehicle removed", "Your vehicle was removed from your account.")

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val shown = waitFor { manager.allNotifications.singleOrNull() }!!
        assertEquals("Vehicle removed", shadowOf(shown).contentTitle)
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        open(tap)
        val select = nextScreen()!!
        assertEquals(VehicleSelectActivity::class.java.name, select.component!!.className)
        val controller = Robolectric.buildActivity(VehicleSelectActivity::class.java, select).setup()
        val list = controller.get()
        screen = list
        // The vehicle list sends the push's own screen: itself again (to the open one), to refresh for the deleted vehicle.
        val refreshed = nextScreen()!!
        assertEquals(VehicleSelectActivity::class.java.name, refreshed.component!!.className)
        assertEquals("action.vehicle.DELETED", refreshed.action)
        // The open list gets it as its new intent and reads that one.
        controller.newIntent(refreshed)
        assertEquals("action.vehicle.DELETED", list.intent.action)
        // The server's one vehicle left is listed.
        assertNotNull(waitFor { find(list.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 1 } })
    }

    @Test
    fun aRemoteResultOrAlertPushInTheBackgroundLeadsToTheInbox() {
        signInWith(gas)
        app.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP)
        push("ccapp://control/door/close", "Doors locked", "Your doors were locked.")
        push("ccapp://notification/speed", "Speed alert", "Your car drove over 100 km/h.")
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val shown = waitFor { manager.allNotifications.takeIf { it.size == 2 } }!!
        for (n in shown) {
            val bundle = shadowOf(n.contentIntent).savedIntent.getBundleExtra("extra.notification.BUNDLE")!!
            @Suppress("DEPRECATION")
            val screen = shadowOf(bundle.getParcelable<android.app.PendingIntent>("extra.notification.PENDING_INTENT")).savedIntent
            assertEquals(NotificationActivity::class.java.name, screen.component!!.className)
        }
        assertEquals(setOf(304, 203), shown.map {
            shadowOf(it.contentIntent).savedIntent.getBundleExtra("extra.notification.BUNDLE")!!.getInt("extra.notification.TYPE")
        }.toSet())
    }

    @Test
    fun aPushWhileTheAppIsOpenShowsThePopupWhoseButtonLeadsOn() {
        signInWith(gas)
        assertTrue(app.isAppForeground)
        push("ccapp://notification/doorStatus/doorUnlock", "Doors unlocked", "Your car is unlocked.")
        val popup = nextScreen()!!
        assertEquals(PushDialogActivity::class.java.name, popup.component!!.className)
        val dialogScreen = open(popup)
        // A door left unlocked: the popup offers to lock it, which the main screen's remote action does.
        alert("Your car is unlocked.").press(DialogInterface.BUTTON_POSITIVE)
        val main = nextScreen()!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("action.remote.LOCK_DOOR", main.action)
        assertTrue(dialogScreen.isFinishing)

        // A remote command's result only tells: OK closes the popup.
        push("ccapp://control/engine/start", "Engine started", "Your engine was started.")
        val second = open(nextScreen()!!)
        alert("Your engine was started.").press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(second.isFinishing)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    /**
     * A car shared with the user arrives as a push while the app is open (`shares/{shareId}`, 601): its popup's
     * detail opens the accept share screen on the server's invitation page (the share's id, the user's token); the
     * page's accept makes the user a driver of the car, and its return address opens vehicle selection, which lists
     * the shared car too.
     */
    @Test
    fun aSharedCarsPushOpensTheInvitationWhoseAcceptAddsTheCar() {
        val state = servers.api.state
        val owner = ApiState.User("user-0002", "owner@example.com", "Passw0rd!", "Car Owner")
        val car = ApiState.Vehicle("33333333-cccc-4000-8000-000000000003", "VINSTANDIN0000003", "Shared car", "SUV", "GN", "2024", 0)
        state.usersByEmail[owner.email] = owner
        state.vehicles[car.id] = car
        owner.vehicleIds.add(car.id)
        val driver = state.usersByEmail.getValue("driver@example.com")
        val share = ApiState.Share(car.id, owner.id, driver.id)
        state.shares.add(share)
        signInWith(gas)
        push("ccapp://shares/" + share.shareId, "Shared car", "Car Owner shares a car with you.")
        open(nextScreen()!!)
        alert("Car Owner shares a car with you.").press(DialogInterface.BUTTON_POSITIVE)
        val intent = nextScreen()!!
        assertEquals(VehicleAcceptShareActivity::class.java.name, intent.component!!.className)
        val screen = open(intent)
        val webView = find(screen.window.decorView, WebView::class.java)!!
        val url = waitFor { shadowOf(webView).lastLoadedUrl?.takeIf { it.contains("accept_id") } }!!
        val page = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(url)).build(), HttpResponse.BodyHandlers.ofString()).body()
        val form = Regex("<form method=\"post\" action=\"([^\"]+)\">").find(page)!!.groupValues[1]
        val token = Regex("name=\"access_token\" value=\"([^\"]*)\"").find(page)!!.groupValues[1]
        val post = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build().send(
            HttpRequest.newBuilder(URI(servers.api.baseUrl() + form.substring(1)))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("access_token=$token&accept=Y")).build(),
            HttpResponse.BodyHandlers.ofString())
        assertEquals(302, post.statusCode())
        assertTrue(car.id in driver.vehicleIds)
        shadowOf(webView).webViewClient.onPageStarted(webView, servers.api.baseUrl() + post.headers().firstValue("Location").get().substring(1), null)
        val select = nextScreen()!!
        assertEquals(VehicleSelectActivity::class.java.name, select.component!!.className)
        assertTrue(screen.isFinishing)
        val list = open(select)
        assertNotNull(waitFor { find(list.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 3 } })
    }

    /**
     * The driver settings: for a car whose profile is kept centrally (its service option), a share accepted for
     * the user's profile arrives as a push while the app is open (`share/agree/personal/{vehicleId}`, 603); its
     * popup's detail opens the car's driver settings screen on the server's driver settings page (with the user's
     * token), which lists the car's drivers with the user's profile.
     */
    @Test
    fun aShareAcceptedForTheUsersProfileOpensTheCarsDriverSettings() {
        servers.api.state.vehicles.getValue(gas).serviceOption["centerUserProfileOption"] = 2
        signInWith(gas)
        push("ccapp://share/agree/personal/$gas", "Profile shared", "Your profile is linked to the car.")
        open(nextScreen()!!)
        alert("Your profile is linked to the car.").press(DialogInterface.BUTTON_POSITIVE)
        val intent = nextScreen()!!
        assertEquals(VehicleDriverSettingActivity::class.java.name, intent.component!!.className)
        assertEquals(gas, intent.getStringExtra("EXTRA_STR_VEHICLE_ID"))
        val webView = find(open(intent).window.decorView, WebView::class.java)!!
        val web = shadowOf(webView)
        val url = waitFor { web.lastLoadedUrl }!!
        val user = servers.api.state.usersByEmail.getValue("driver@example.com")
        assertTrue(url, url.startsWith(servers.api.baseUrl() + "api/v1/profile/users/${user.id}/cars/drivers/$gas"))
        val page = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(url))
            .header("Authorization", web.lastAdditionalHttpHeaders.getValue("Authorization")).build(),
            HttpResponse.BodyHandlers.ofString())
        assertEquals(200, page.statusCode())
        assertTrue(page.body(), page.body().contains("Test Driver (your profile)"))
    }

    /**
     * The result of a driver account link (`driver/link/success/{vehicleId}`, 1101-1104) and a profile taken off
     * the car (`profileUnlink/{vehicleId}`, 1502) arrive while the app is open; each popup's detail opens that car's
     * driver settings.
     */
    @Test
    fun aDriverAccountOrProfilePushOpensTheCarsDriverSettings() {
        servers.api.state.vehicles.getValue(gas).serviceOption["centerUserProfileOption"] = 2
        signInWith(gas)
        for (link in listOf("driver/link/success/$gas", "profileUnlink/$gas")) {
            push("ccapp://$link", "Driver account", "Your account: $link")
            open(nextScreen()!!)
            alert("Your account: $link").press(DialogInterface.BUTTON_POSITIVE)
            val intent = nextScreen()!!
            assertEquals(VehicleDriverSettingActivity::class.java.name, intent.component!!.className)
            assertEquals(gas, intent.getStringExtra("EXTRA_STR_VEHICLE_ID"))
        }
    }

    /**
     * The user's profile locked (`amsg`, 1503, a link that names no car) arrives while the app is open: the popup's
     * detail opens the driver settings for no car, the server's page of the user's cars and their drivers.
     */
    @Test
    fun aProfileLockedPushOpensTheDriverSettingsOfTheUsersCars() {
        servers.api.state.vehicles.getValue(gas).serviceOption["centerUserProfileOption"] = 2
        signInWith(gas)
        push("ccapp://amsg", "Profile locked", "Your profile is locked.")
        open(nextScreen()!!)
        alert("Your profile is locked.").press(DialogInterface.BUTTON_POSITIVE)
        val intent = nextScreen()!!
        assertEquals(VehicleDriverSettingActivity::class.java.name, intent.component!!.className)
        val web = shadowOf(find(open(intent).window.decorView, WebView::class.java)!!)
        val url = waitFor { web.lastLoadedUrl }!!
        assertTrue(url, url.startsWith(servers.api.baseUrl() + "api/v1/profile/users/user-0001/cars/drivers/?"))
        val page = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(url))
            .header("Authorization", web.lastAdditionalHttpHeaders.getValue("Authorization")).build(),
            HttpResponse.BodyHandlers.ofString())
        assertTrue(page.body(), page.body().contains("Test Driver (your profile)"))
    }

    /**
     * A second driver asks the owner for the car's profile (`amsAuth/{vehicleId}/{authId}`, 1501) while the app is
     * open: the popup's OK allows it, and the server registers that driver's profile; the same request answered again
     * (a second push) is refused by the server, and the popup says it was processed already.
     */
    @Test
    fun aDriversProfileRequestPushIsAllowedOnTheServer() {
        val car = servers.api.state.vehicles.getValue(gas)
        val second = ApiState.User("user-0002", "second@example.com", "Passw0rd!", "Second Driver")
        servers.api.state.usersByEmail[second.email] = second
        second.vehicleIds.add(gas)
        car.authRequests["auth-1"] = second.id
        signInWith(gas)
        repeat(2) {
            push("ccapp://amsAuth/$gas/auth-1", "Profile request $it", "Second Driver asks for your car's profile.")
            open(nextScreen()!!)
            alert("Second Driver asks for your car's profile.").press(DialogInterface.BUTTON_POSITIVE)
        }
        assertEquals(1, waitFor { car.authFlags[second.id] })
        alert(app.getString(hmns.global.mobile.R.string.common_push_already_processed_24hour))
    }

    /**
     * The main screen's start-up checks, for a car whose profile is kept centrally and whose second driver's
     * profile is not registered (the server's drivers list), ask for the account link: the car's driver settings open
     * (request 104) on the server's page for that car; their result lets the checks go on (the consent screen).
     */
    @Test
    fun theStartUpChecksAskForTheAccountLinkOnTheCarsDriverSettings() {
        val state = servers.api.state
        state.vehicles.getValue(gas).serviceOption["centerUserProfileOption"] = 2
        val second = ApiState.User("user-0002", "second@example.com", "Passw0rd!", "Second Driver")
        state.usersByEmail[second.email] = second
        second.vehicleIds.add(gas)
        val select = open(logIn()!!)
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(1).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single().getBinding().confirmButton.performClick()
        val main = open(nextScreen()!!) as FragmentActivity
        // The feature on demand popup, the app guide and the eco score popup (earlier checks) closed.
        val home = waitFor { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MainHomeFragment>().firstOrNull() }!!
        waitFor { home.childFragmentManager.findFragmentByTag("FeatureOnDemandDialog") as UxFeatureOnDemandDialog? }?.binding?.cancelButton?.performClick()
        waitFor { home.childFragmentManager.findFragmentByTag("MainGuideDialog") as UxMainGuideDialog? }!!.binding.closeButton.performClick()
        alert("Route: Test Driver").press(DialogInterface.BUTTON_NEUTRAL)
        val settings = started(VehicleDriverSettingActivity::class.java)
        assertEquals(gas, settings.getStringExtra("EXTRA_STR_VEHICLE_ID"))
        val webView = find(open(settings).window.decorView, WebView::class.java)!!
        val url = waitFor { shadowOf(webView).lastLoadedUrl }!!
        assertTrue(url, url.startsWith(servers.api.baseUrl() + "api/v1/profile/users/user-0001/cars/drivers/$gas"))
        shadowOf(main).receiveResult(settings, android.app.Activity.RESULT_OK, null)
        started(ConsentAdvertisingActivity::class.java)
    }

    /** The next screen of [type] the app starts (the other screens it starts meanwhile are passed over). */
    private fun started(type: Class<*>) = waitFor {
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
    } ?: throw AssertionError("${type.simpleName} does not open")

    /**
     * An in-car payment link arrives as a push while the app is open (`notification/icp/linkInfo`,
     * 9701): the popup's share opens the main screen (`action.car.pay.push.link`) with the payment page's address: the
     * payment host's address with the link's query, through the SSO login.
     */
    @Test
    fun anInCarPaymentPushOpensTheMainScreenWithThePaymentPage() {
        signInWith(gas)
        push("ccapp://notification/icp/linkInfo?orderNo=o-17", "In-car payment", "Pay for your parking.")
        open(nextScreen()!!)
        alert("Pay for your parking.").press(DialogInterface.BUTTON_POSITIVE)
        val main = nextScreen()!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("action.car.pay.push.link", main.action)
        val url = main.getBundleExtra("EXTRA_BUNDLE_PUSH_ACTION_PARAMETER")!!.getString("WEB_URL")!!
        assertTrue(url, url.contains("/api/v1/user/oauth2/authorizeSSO?"))
        assertTrue(url, java.net.URLDecoder.decode(url, "UTF-8").contains("mob/icp/init.do?orderNo=o-17"))
    }

    /**
     * A marketing push (Marketing Cloud's, marked `_sid` SFMC, app link `salesforce/mobilePush`, 9801) arrives in
     * the background: its SDK keeps the inbox message it carries, the screens are told (PUSH_HAS_NEW_SALESFORCE_PUSH)
     * and the notification's tap opens the inbox on its Marketing Cloud tab, whose row opens the message's detail.
     */
    @Test
    fun aMarketingPushIsKeptInTheMarketingInboxWhoseRowOpensIt() {
        signInWith(ev)
        val told = java.util.concurrent.atomic.AtomicBoolean()
        l0.LocalBroadcasts.a(app).b(object : android.content.BroadcastReceiver() {
            override fun onReceive(context: android.content.Context?, intent: Intent?) = told.set(true)
        }, android.content.IntentFilter("broadcast.action.PUSH_HAS_NEW_SALESFORCE_PUSH"))
        app.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP)
        deliver(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "mc-1").putExtra("_sid", "SFMC")
            .putExtra("_m", "mc-1").putExtra("appLink", "ccapp://salesforce/mobilePush").putExtra("title", "Spring service")
            .putExtra("body", "Book your check-up.").putExtra("subject", "{\"inbox_title\":\"Spring service\",\"inbox_message\":\"Ten percent off your check-up.\"}"))
        val shown = waitFor { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.singleOrNull() }!!
        assertTrue(told.get())
        val bundle = shadowOf(shown.contentIntent).savedIntent.getBundleExtra("extra.notification.BUNDLE")!!
        assertEquals(9801, bundle.getInt("extra.notification.TYPE"))
        @Suppress("DEPRECATION")
        val inbox = shadowOf(bundle.getParcelable<android.app.PendingIntent>("extra.notification.PENDING_INTENT")).savedIntent
        assertEquals(NotificationActivity::class.java.name, inbox.component!!.className)
        val screen = open(inbox) as FragmentActivity
        val list = waitFor { screen.findViewById<RecyclerView>(hmns.global.R.id.list_status_binding_0508)?.takeIf { it.childCount >= 2 } }
        // A date header, then the message's row.
        list!!.getChildAt(1).performClick()
        val dialog = waitFor { screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<hmns.global.mobile.special.salesforce.SalesforceNotificationDetailDialog>().firstOrNull()?.takeIf { it.isResumed } }!!
        assertEquals("Ten percent off your check-up.", dialog.binding.subtitleText.text.toString())
        assertEquals("Spring service", dialog.binding.statusText.text.toString())
        // The opened message is marked read in the SDK's inbox.
        com.salesforce.marketingcloud.MarketingCloudSdk.requestSdk { assertTrue(it.inboxMessageManager.messages.single { m -> m.id() == "mc-1" }.read()) }
    }

    /** The Marketing Cloud inbox lists its messages although the SDK holds one without a subject (left out). */
    @Test
    fun theMarketingInboxListsItsMessagesPastOneWithoutASubject() {
        signInWith(ev)
        // The SDK outlives a test in this process: the message with a subject takes the id of the push above's, which
        // it replaces (either way one message with a subject).
        com.salesforce.marketingcloud.MarketingCloudSdk.requestSdk {
            it.inboxMessageManager.add(InboxMessage("mc-0", null, null, null, java.util.Date(), false))
            it.inboxMessageManager.add(InboxMessage("mc-1", "{\"inbox_title\":\"Spring service\",\"inbox_message\":\"Ten percent off your check-up.\"}",
                null, null, java.util.Date(), false))
        }
        // The inbox on its Marketing Cloud tab, as a marketing push's tap opens it (PushMessagingService).
        val screen = open(Intent(app, NotificationActivity::class.java).putExtra("EXTRA_NOTIFICATION_REQ_TYPE", 1))
        // A date header, then the message with a subject.
        assertNotNull(waitFor { screen.findViewById<RecyclerView>(hmns.global.R.id.list_status_binding_0508)?.takeIf { it.childCount >= 2 } })
    }
}
