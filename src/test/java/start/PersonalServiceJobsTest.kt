package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import hmns.global.mobile.pages.personalservice.PersonalServiceActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import personal.PersonalPageType
import org.junit.Test
import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceAddGoogleCalendarActivity
import org.junit.Assert.assertFalse
import android.widget.Button
import android.widget.CheckBox
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceCalendarTermsActivity
import android.content.DialogInterface
import hmns.global.mobile.R
import android.widget.EditText
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementMenuDialog
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementEditMemoActivity
import stub.server.ApiState
import android.webkit.WebView
import androidx.recyclerview.widget.ListAdapter
import app.main2.ColorScheme
import app.main2.HomeItem
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.personalservice.external.musicsstreaming.ExternalServiceBravoNixEditActivity
import hmns.global.mobile.pages.personalservice.external.musicsstreaming.ExternalServiceBravoNixListActivity
import hmns.global.mobile.pages.personalservice.external.musicsstreaming.ExternalServiceBravoNixRegisterActivity
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.google.android.material.switchmaterial.SwitchMaterial
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceCalendarListActivity
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceAddAppleCalendarActivity
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceCalendarEditActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The personal services, after the login and the vehicle choice on the stand-in API server. */
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class PersonalServiceJobsTest : AppStart() {

    private fun texts(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(text: String): TextView? =
        waitFor { texts(screen.window.decorView).firstOrNull { it.isShown && it.text.toString() == text } }

    /** From the launch through the vehicle choice (the first vehicle, or the [index]th); the main screen is started. */
    private fun chooseVehicle(index: Int = 0): android.app.Activity {
        val select = open(logIn()!!)
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(index).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single().getBinding().confirmButton.performClick()
        assertNotNull(nextScreen())
        return select
    }

    /** Taps the row showing [text]. */
    private fun tap(text: String) {
        var row: View = shown(text) ?: throw AssertionError("no row \"$text\"")
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /**
     * The hub on its vehicle page: for the chosen car (a master car whose profile is kept on the center), the vehicle
     * list again (as More's vehicle setting row opens it), the car's row, then its info screen's personal service row
     * (FragmentActionHandler 17).
     */
    private fun hub() {
        servers.api.state.vehicles.values.forEach { it.serviceOption["centerUserProfileOption"] = 2 }
        find(chooseVehicle().window.decorView, RecyclerView::class.java)!!.getChildAt(0).performClick()
        open(nextScreen()!!)
        tap(app.getString(R.string.vehicle_info_personal_service))
        assertEquals(PersonalServiceActivity::class.java.name, nextScreen()!!.also { open(it) }.component?.className)
    }

    @Test
    fun theHubListsTheVehicleServicesAndItsRowOpensTheCarDataManagement() {
        hub()
        assertNotNull(shown("My vehicle"))
        assertNotNull(shown("Driver settings"))
        tap("Car data management")
        assertEquals(VehicleDataManagementActivity::class.java.name, nextScreen()?.component?.className)
    }

    /** The hub's car data management row: its screen, opened. */
    private fun carData(vehicle: Int = 0) {
        chooseVehicle(vehicle)
        open(PersonalServiceActivity.createIntent(app, PersonalPageType.VehicleSetting, null))
        tap("Car data management")
        open(nextScreen()!!)
    }

    @Test
    fun theCarDataManagementListsTheServersBackups() {
        val user = servers.api.state.usersByEmail.getValue("driver@example.com")
        servers.api.state.backups.add(ApiState.Backup(user.id, user.vehicleIds[0], "Before the holidays"))
        carData()
        // The account's texts and the vehicle's nickname, then the backup in its list with its date.
        assertNotNull(shown("Email : driver@example.com"))
        assertNotNull(shown("My EV"))
        assertNotNull(shown("Automatic backups (1)"))
        assertNotNull(shown("Before the holidays"))
    }

    /** The backup's menu (the bottom sheet its row opens): the entry showing [text], tapped. */
    private fun menu(text: String) {
        val sheet = waitFor {
            (screen as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<VehicleDataManagementMenuDialog>().lastOrNull()?.view?.takeIf { it.isShown }
        } ?: throw AssertionError("no menu")
        var row: View = waitFor { texts(sheet).firstOrNull { it.text.toString() == text } } ?: throw AssertionError("no entry \"$text\"")
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    @Test
    fun aBackupsMenuEditsItsMemoOnTheServer() {
        val user = servers.api.state.usersByEmail.getValue("driver@example.com")
        val backup = ApiState.Backup(user.id, user.vehicleIds[0], "Before the holidays")
        backup.memo = "Summer tyres"
        servers.api.state.backups.add(backup)
        carData()
        tap("Before the holidays")
        menu("Edit memo")
        val edit = nextScreen()!!
        assertEquals(VehicleDataManagementEditMemoActivity::class.java.name, edit.component!!.className)
        open(edit)
        // The backup's memo in the field, replaced.
        val memo = waitFor { find(screen.window.decorView, EditText::class.java)?.takeIf { it.text.toString() == "Summer tyres" } }!!
        memo.setText("Winter tyres")
        tap("Done")
        assertNotNull(waitFor { backup.memo.takeIf { it == "Winter tyres" } })
        // The page closes once the app has the server's answer, just after the server stored the memo.
        assertNotNull(waitFor { screen.isFinishing.takeIf { it } })
    }

    @Test
    fun aManualBackupsMenuSendsItToTheCarAndDeletesIt() {
        val user = servers.api.state.usersByEmail.getValue("driver@example.com")
        val backup = ApiState.Backup(user.id, user.vehicleIds[0], "Before the holidays")
        backup.type = 0
        servers.api.state.backups.add(backup)
        carData()
        // The car's owner shares it with the user, whose driver profile on the car (index 1) is registered: the send
        // checks the user's driver index first, and index 0 (no profile yet) is refused.
        val owner = ApiState.User("user-0000", "owner@example.com", "Passw0rd!", "Car Owner")
        owner.vehicleIds.add(user.vehicleIds[0])
        servers.api.state.usersByEmail[owner.email] = owner
        servers.api.state.vehicles.getValue(user.vehicleIds[0]).authFlags[user.id] = 1
        tap("Before the holidays")
        menu("Send to car")
        // Sent to the chosen car, then the app says so.
        alert("Vehicle action function").press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(user.vehicleIds[0], backup.sentToVehicleId)
        tap("Before the holidays")
        menu("Delete")
        alert(app.getString(R.string.vehicle_delete_msg)).press(DialogInterface.BUTTON_POSITIVE)
        assertNotNull(waitFor { servers.api.state.backups.isEmpty().takeIf { it } })
        assertNotNull(waitFor { texts(screen.window.decorView).none { it.isShown && it.text.toString() == "Before the holidays" }.takeIf { it } })
    }

    @Test
    fun backUpNowCreatesTheCombustionCarsBackupOnTheServer() {
        val user = servers.api.state.usersByEmail.getValue("driver@example.com")
        val car = user.vehicleIds[1]
        // The combustion car (no CCS2 protocol) offers the backup button.
        carData(1)
        // The user is the car's second driver, with a registered profile (the app checks the driver index first).
        val owner = ApiState.User("user-0000", "owner@example.com", "Passw0rd!", "Car Owner")
        owner.vehicleIds.add(car)
        servers.api.state.usersByEmail[owner.email] = owner
        servers.api.state.vehicles.getValue(car).authFlags[user.id] = 1
        tap("Back up now")
        // A manual backup on the server, titled with the car's name (the date when it has none); the list shows it.
        assertNotNull(waitFor { servers.api.state.backups.singleOrNull { it.vehicleId == car && it.title == "Sedan" && it.type == 0 } })
        assertNotNull(shown("Manual backups (1)"))
        assertNotNull(shown("Sedan"))
    }

    @Test
    fun theExternalServicesPageListsTheCalendarWhoseTermsTheUserAgreesTo() {
        val user = servers.api.state.usersByEmail.getValue("driver@example.com")
        // The car's profile offers the calendar link (schedule link service) to its profile-centre users.
        val car = servers.api.state.vehicles.getValue(user.vehicleIds[0])
        car.serviceOption["centerUserProfileOption"] = 2
        car.serviceOption["scheduleLinkService"] = 1
        chooseVehicle()
        // The hub's external-services page (PersonalPageType.ExternalService), as the home's way in opens it.
        open(PersonalServiceActivity.createIntent(app, PersonalPageType.ExternalService, null))
        tap("Button style")
        // No contract yet on the server: its terms open.
        val terms = nextScreen()!!
        assertEquals(ExternalServiceCalendarTermsActivity::class.java.name, terms.component!!.className)
        open(terms)
        val box = waitFor { find(screen.window.decorView, CheckBox::class.java)?.takeIf { it.isShown } }
            ?: run { dump(screen.window.decorView, ""); throw AssertionError("no terms box") }
        val agree = waitFor { texts(screen.window.decorView).firstOrNull { it is Button && it.text.toString() == "Confirm" } }!!
        assertFalse(agree.isEnabled)
        box.performClick()
        agree.performClick()
        assertNotNull(waitFor { servers.api.state.serviceTermsAgreed["${user.id}:33258e5f-b8c8-459e-add1-1e94217ba148"] })
        assertNotNull(waitFor { screen.isFinishing.takeIf { it } })
    }

    @Test
    fun theCalendarListLinksAnICloudCalendarOnTheServerAndItsSwitchTurnsItOff() {
        val user = servers.api.state.usersByEmail.getValue("driver@example.com")
        val car = servers.api.state.vehicles.getValue(user.vehicleIds[0])
        car.serviceOption["centerUserProfileOption"] = 2
        car.serviceOption["scheduleLinkService"] = 1
        // The user agreed to the calendar terms before (see the test above): the row opens the calendar list.
        val category = "33258e5f-b8c8-459e-add1-1e94217ba148"
        servers.api.state.serviceTermsAgreed["${user.id}:$category"] = servers.api.state.serviceTermsVersion
        chooseVehicle()
        val page = open(PersonalServiceActivity.createIntent(app, PersonalPageType.ExternalService, null))
        tap("Button style")
        val listIntent = nextScreen()!!
        assertEquals(ExternalServiceCalendarListActivity::class.java.name, listIntent.component!!.className)
        val list = open(listIntent)
        // Both calendars are listed, neither linked: each row offers its connect button.
        assertNotNull(shown("Google Calendar"))
        val iCloudRow = { shown("iCloud Calendar")!!.parent as ViewGroup }
        texts(iCloudRow()).single { it is Button && it.isShown }.performClick()
        val add = nextScreen()!!
        assertEquals(ExternalServiceAddAppleCalendarActivity::class.java.name, add.component!!.className)
        val form = open(add)
        val inputs = waitFor { texts(form.window.decorView).filterIsInstance<EditText>().takeIf { it.size == 2 } }!!
        inputs[0].setText("driver@icloud.example")
        inputs[1].setText("abcd-efgh-ijkl-mnop")
        texts(form.window.decorView).single { it is Button && it.text.toString() == "Confirm" }.performClick()
        val links = servers.api.state.serviceLinks
        val iCloud = "aa8ddbe8-dc8f-47f5-86b5-3dbd767f2033"
        assertNotNull(waitFor { form.isFinishing.takeIf { it } })
        assertEquals(2, links["${user.id}:$category"]!![iCloud]!!["status"])
        // Back on the list, the link is shown: the iCloud row's switch is on; switching it off keeps the link, off.
        screen = list
        shadowOf(list).receiveResult(add, shadowOf(form).resultCode, null)
        val switch = waitFor { find(iCloudRow(), SwitchMaterial::class.java)?.takeIf { it.isShown && it.isChecked } }!!
        switch.performClick()
        assertNotNull(waitFor { (links["${user.id}:$category"]!![iCloud]!!["status"] == 1).takeIf { it } })
        // Opened again from the services page, the list's edit button (shown while a calendar is linked) opens the
        // edit page; the ticked calendar is removed on the server once the popup's apply confirms it.
        screen = page
        tap("Button style")
        val listAgain = open(nextScreen()!!)
        texts(listAgain.window.decorView).single { it is Button && it.text.toString() == "Edit" }.performClick()
        val edit = nextScreen()!!
        assertEquals(ExternalServiceCalendarEditActivity::class.java.name, edit.component!!.className)
        val editor = open(edit)
        waitFor { find(editor.window.decorView, CheckBox::class.java)?.takeIf { it.isShown } }!!.performClick()
        texts(editor.window.decorView).single { it is Button && it.text.toString() == "Remove" }.performClick()
        alert().press(DialogInterface.BUTTON_POSITIVE)
        assertNotNull(waitFor { links["${user.id}:$category"]!!.isEmpty().takeIf { it } })
        assertNotNull(waitFor { editor.isFinishing.takeIf { it } })
    }

    /**
     * The list's Google connect: the add screen asks Google's sign-in for an offline code for the calendar and the
     * e-mail; answered as Google's sign-in screen answers, the code is traded at the (stand-in) token endpoint and the
     * tokens link Google on the server; back on the list its switch is on.
     */
    @Test
    fun theCalendarListLinksAGoogleCalendarWithTheSignInsCode() {
        val user = servers.api.state.usersByEmail.getValue("driver@example.com")
        val car = servers.api.state.vehicles.getValue(user.vehicleIds[0])
        car.serviceOption["centerUserProfileOption"] = 2
        car.serviceOption["scheduleLinkService"] = 1
        val category = "33258e5f-b8c8-459e-add1-1e94217ba148"
        servers.api.state.serviceTermsAgreed["${user.id}:$category"] = servers.api.state.serviceTermsVersion
        chooseVehicle()
        open(PersonalServiceActivity.createIntent(app, PersonalPageType.ExternalService, null))
        tap("Button style")
        val list = open(nextScreen()!!)
        val googleRow = { shown("Google Calendar")!!.parent as ViewGroup }
        texts(googleRow()).single { it is Button && it.isShown }.performClick()
        val add = nextScreen()!!
        assertEquals(ExternalServiceAddGoogleCalendarActivity::class.java.name, add.component!!.className)
        val page = open(add)
        val signIn = waitFor { shadowOf(page).nextStartedActivityForResult }!!
        val options = signIn.intent.getBundleExtra("config")!!.getParcelable<GoogleSignInOptions>("config")!!
        assertEquals("YOUR_WEB_CLIENT_ID", options.serverClientId)
        // Google's sign-in screen answers with the account (read here from the library's own JSON form of it).
        val scope = ExternalServiceAddGoogleCalendarActivity.CALENDAR_SCOPE
        val account = GoogleSignInAccount.zab("""{"email":"driver@gmail.example","serverAuthCode":"4/0Ab-code",
            "grantedScopes":["$scope"],"expirationTime":"${Long.MAX_VALUE / 1000}","obfuscatedIdentifier":"1"}""")
        shadowOf(page).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        assertNotNull(waitFor { page.isFinishing.takeIf { it } })
        assertNotNull(servers.api.state.googleTokens["4/0Ab-code"])
        val google = servers.api.state.serviceLinks["${user.id}:$category"]!!["c1505e81-ac6e-47c8-ac64-a332c612a347"]!!
        assertEquals("driver@gmail.example", google["providerName"])
        screen = list
        shadowOf(list).receiveResult(add, shadowOf(page).resultCode, null)
        assertNotNull(waitFor { find(googleRow(), SwitchMaterial::class.java)?.takeIf { it.isShown && it.isChecked } })
    }

    /**
     * With a car whose profile offers music streaming (services 4-6, for a profile-centre user), the home tab's
     * external service card opens the external-services page; its music row gets the car a token from the stand-in
     * music cloud and opens the music list; Apple Music's connect opens its login page, whose sign-in links it on the
     * cloud, and the list shows it connected; the list's edit page unlinks it after the popup's confirmation.
     */
    @Test
    fun theHomesExternalServiceCardLinksAMusicServiceOnTheStreamingCloud() {
        val user = servers.api.state.usersByEmail.getValue("driver@example.com")
        val carId = user.vehicleIds[0]
        val car = servers.api.state.vehicles.getValue(carId)
        car.serviceOption["centerUserProfileOption"] = 2
        car.serviceOption["mediaStreamingSelectionOption"] = 1
        car.serviceOption["mediaStreamingService"] = listOf(4, 5, 6)
        val select = open(logIn()!!)
        waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!.getChildAt(0).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single().getBinding().confirmButton.performClick()
        val main = open(nextScreen()!!) as FragmentActivity
        val home = waitFor { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MainHomeFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
        val cards = home.binding.listView
        val card = waitFor { (cards.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as HomeItem).type == ColorScheme.ExternalServiceSetup }
            .takeIf { it >= 0 && cards.childCount > it } }!!
        cards.getChildAt(card).performClick()
        open(started(PersonalServiceActivity::class.java))
        tap("Button style")
        val list = open(started(ExternalServiceBravoNixListActivity::class.java))
        // The car's three services, none linked: each row offers its connect button.
        val row = { name: String -> shown(name)!!.parent as ViewGroup }
        assertNotNull(shown("Amazon Music"))
        assertNotNull(shown("SoundCloud"))
        texts(row("Apple Music")).single { it is Button && it.isShown }.performClick()
        val register = started(ExternalServiceBravoNixRegisterActivity::class.java)
        // A real WebView's construction allows CookieSyncManager.getInstance (the page syncs its cookies); Robolectric's doesn't.
        @Suppress("DEPRECATION")
        android.webkit.CookieSyncManager.createInstance(app)
        val page = open(register)
        val webView = find(page.window.decorView, WebView::class.java)!!
        // The user signs in on the service's page (Robolectric's WebView loads none): its form posted, the redirect
        // handed to the page's WebViewClient, as the WebView would.
        val login = waitFor { shadowOf(webView).lastLoadedUrl }!!
        val http = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build()
        val form = Regex("type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\"")
            .findAll(http.send(HttpRequest.newBuilder(URI(login)).build(), HttpResponse.BodyHandlers.ofString()).body())
            .associate { it.groupValues[1] to it.groupValues[2] } + mapOf("username" to "listener", "password" to "secret")
        val post = http.send(HttpRequest.newBuilder(URI(login)).header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }))
            .build(), HttpResponse.BodyHandlers.ofString())
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, post.headers().firstValue("Location").get())
        assertNotNull(waitFor { page.isFinishing.takeIf { it } })
        assertEquals(setOf("applemusic"), servers.cinemo.linked[carId])
        // Back on the list (the page's OK), Apple Music shows connected; the edit page removes it on the cloud.
        screen = list
        shadowOf(list).receiveResult(register, shadowOf(page).resultCode, null)
        assertNotNull(waitFor { texts(row("Apple Music")).firstOrNull { it.isShown && it.text.toString() == "Connected" } })
        texts(list.window.decorView).single { it is Button && it.isShown && it.text.toString() == "Edit" }.performClick()
        val editor = open(started(ExternalServiceBravoNixEditActivity::class.java))
        waitFor { find(editor.window.decorView, CheckBox::class.java)?.takeIf { it.isShown } }!!.performClick()
        texts(editor.window.decorView).single { it is Button && it.text.toString() == "Remove" }.performClick()
        alert().press(DialogInterface.BUTTON_POSITIVE)
        assertNotNull(waitFor { servers.cinemo.linked[carId]!!.isEmpty().takeIf { it } })
        assertNotNull(waitFor { editor.isFinishing.takeIf { it } })
    }

    /** The next screen of [type] the app starts (the other screens it starts meanwhile are passed over). */
    private fun started(type: Class<*>) = waitFor {
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
    } ?: throw AssertionError("${type.simpleName} does not open")

    private fun dump(v: View, p: String) {
        println(p + v.javaClass.simpleName + " " + v.width + "x" + v.height + " " + (if (v is TextView) v.text else "") + (if (v is RecyclerView) " adapter=" + v.adapter?.itemCount + " lm=" + v.layoutManager else ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$p  ")
    }
}
