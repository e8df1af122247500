package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import app.dispatch.ServiceBundle
import app.ui.binding.VehicleSelectItemBinding
import hmns.global.mobile.pages.vehicleselect.VehicleNickNameEditActivity
import hmns.global.mobile.pages.vehicleselect.VehicleProfileRegistrationActivity
import hmns.global.mobile.pages.vehicleselect.VehicleProfileRegistrationFragment
import hmns.global.mobile.repositories.AppDatabase
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import hmns.global.mobile.pages.vehicleselect.VehicleInfoActivity
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.ui.binding.UxFragmentQrCodeScanBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.widget.TextView
import hmns.global.mobile.pages.vehicleselect.emergency.EmergencyContactActivity
import android.webkit.WebView
import app.support.util.VehicleShareMyCarBridge
import hmns.global.mobile.pages.vehicleselect.AgreeTermsActivity
import hmns.global.mobile.pages.vehicleselect.VehicleShareManagementActivity
import hmns.global.mobile.pages.vehicleselect.VehicleShareMyCarActivity
import org.junit.Assert.assertTrue
import app.support.util.QrJsBridge
import app.ui.binding.VehicleSelectBinding
import app.preference.PreferenceHelper
import app.settings.AppSettings
import android.content.SharedPreferences
import hmns.global.mobile.pages.vehicleselect.QrCodeScanActivity
import hmns.global.mobile.pages.vehicleselect.VehicleAddActivity
import hmns.global.mobile.pages.vehicleselect.VehicleSelectFragment
import org.junit.Assert.assertFalse
import hmns.global.mobile.pages.main.MainActivity
import stub.server.ApiState
import app.viewmodel6.VehicleViewModel2
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import app.ui.binding.CalculatorKeypadBinding
import hmns.global.mobile.R
import hmns.global.mobile.pages.password.PasswordDialogFragment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A vehicle's info screen, opened from its row on vehicle selection, its rename,
 * removal, sharing, share members, profile registration, emergency contacts and the terms its confirm asks for.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleManageJobsTest : AppStart() {

    /** Vehicle selection after the login (its controller, to bring it back to the front). */
    private lateinit var select: ActivityController<VehicleSelectActivity>

    private fun vehicleRows(count: Int) =
        waitFor { find(select.get().window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == count } }

    /** The second vehicle's info screen, opened from its row on vehicle selection after the login. */
    private fun openInfo(): VehicleInfoFragment {
        select = Robolectric.buildActivity(VehicleSelectActivity::class.java, logIn()!!).setup()
        val list = vehicleRows(2)!!
        list.getChildAt(1).performClick()
        val info = nextScreen()!!
        assertEquals(VehicleInfoActivity::class.java.name, info.component?.className)
        return (open(info) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single()
    }

    private fun vehicle() = servers.api.state.vehicles.getValue(
        servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[1])

    @Test
    fun theInfoScreenShowsTheVehiclesDetailsFromTheServer() {
        val info = openInfo()
        val v = vehicle()
        val binding = info.getBinding()
        // The account info (vehicle profile + user profile) loaded from the server on resume.
        val account = waitFor { info.getViewModel().accountInfo.value }
        assertNotNull("no account info loaded", account)
        assertEquals(v.name, account!!.carName)
        assertEquals(v.vin, account.vin)
        // The header shows the vehicle's model name and nickname as the server lists them.
        assertEquals(v.name, binding.nameText.text.toString())
        assertEquals(v.nickname, binding.nickNameText.text.toString())
    }

    @Test
    fun theRenameSendsTheNewNicknameToTheServerAndTheInfoScreenShowsIt() {
        val info = openInfo()
        assertNotNull(waitFor { info.getViewModel().accountInfo.value })
        // The header's select image opens the nickname screen with the vehicle's nickname.
        (info.getBinding() as VehicleSelectItemBinding).selectImage.performClick()
        val editIntent = nextScreen()!!
        assertEquals(VehicleNickNameEditActivity::class.java.name, editIntent.component?.className)
        val edit = open(editIntent) as FragmentActivity
        val form = find(edit.window.decorView, EditText::class.java)!!
        assertEquals(vehicle().nickname, form.text.toString())
        form.setText("Weekend car")
        confirm(edit.window.decorView)!!.performClick()

        assertEquals("Weekend car", waitFor { vehicle().nickname.takeIf { it == "Weekend car" } })
        assertNotNull(waitFor { edit.isFinishing.takeIf { it } })
        assertEquals("Weekend car", storedNickname(vehicle().id))
        val result = shadowOf(edit)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(info.requireActivity()).receiveResult(editIntent, result.resultCode, result.resultIntent)
        waitFor { info.getBinding().nickNameText.text.toString().takeIf { it == "Weekend car" } }
        assertEquals("Weekend car", info.getBinding().nickNameText.text.toString())
    }

    /** The screen's confirm button (a Button that is no check box). */
    private fun confirm(view: View): Button? = when {
        view is Button && view !is CompoundButton -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { confirm(view.getChildAt(it)) }
        else -> null
    }

    private fun storedNickname(vehicleId: String): String? =
        (ServiceBundle.getInstance(app).fourth as AppDatabase).getOpenHelper().readableDatabase
            .query("SELECT nickname FROM UserVehicle WHERE vehicleId = ?", arrayOf<Any?>(vehicleId))
            .use { if (it.moveToFirst()) it.getString(0) else null }

    /**
     * The details section's removal: its confirmation, the owner's PIN, and the vehicle leaves the account on the
     * server; the info screen closes and vehicle selection lists the other one only.
     */
    @Test
    fun theRemovalTakesTheVehicleOffTheAccount() {
        val info = openInfo()
        val removed = vehicle().id
        assertNotNull(waitFor { info.getViewModel().accountInfo.value })
        info.getBinding().detailLayout.performClick()
        alert(app.getString(R.string.miscellaneous_restore_factory_settings)).press(DialogInterface.BUTTON_POSITIVE)
        val pin = waitFor { info.childFragmentManager.findFragmentByTag("password_dialog") as? PasswordDialogFragment }!!
        val pad = pin.binding as CalculatorKeypadBinding
        "1234".forEach {
            listOf(pad.number0Button, pad.number1Button, pad.number2Button, pad.number3Button, pad.number4Button)[it - '0'].performClick()
        }
        val user = servers.api.state.usersByEmail.getValue("driver@example.com")
        assertNotNull(waitFor { (removed !in user.vehicleIds).takeIf { it } })
        assertNotNull(waitFor { info.requireActivity().isFinishing.takeIf { it } })
        // Vehicle selection, in front again, fetches the list; shown anew, it has the other vehicle only.
        select.pause().resume()
        waitFor { null }
        select.pause().stop().destroy()
        select = Robolectric.buildActivity(VehicleSelectActivity::class.java, select.intent).setup()
        assertEquals(1, vehicleRows(1)?.childCount)
    }

    /**
     * A car shared with a second driver shows its share members row; it opens the members page of the server,
     * signed in with the user's token, which lists both drivers.
     */
    @Test
    fun theShareMembersPageListsTheCarsDrivers() {
        val shared = servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[1]
        servers.api.state.usersByEmail["friend@example.com"] = ApiState.User("user-0002", "friend@example.com", "Friend1!", "A Friend")
            .apply { vehicleIds.add(shared) }
        val info = openInfo()
        val row = info.getBinding().extraActionLayout
        assertEquals(View.VISIBLE, waitFor { row.visibility.takeIf { it == View.VISIBLE } })
        row.performClick()
        val intent = nextScreen()!!
        assertEquals(VehicleShareManagementActivity::class.java.name, intent.component?.className)
        val web = shadowOf(find(open(intent).window.decorView, WebView::class.java)!!)
        val url = waitFor { web.lastLoadedUrl }!!
        assertTrue(url, url.startsWith(servers.api.baseUrl() + "api/v1/profile/users/user-0001/cars/$shared/members"))
        val page = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(url))
            .header("Authorization", web.lastAdditionalHttpHeaders.getValue("Authorization")).build(),
            HttpResponse.BodyHandlers.ofString())
        assertEquals(200, page.statusCode())
        assertTrue(page.body(), page.body().contains("Test Driver (driver@example.com) owner") && page.body().contains("A Friend"))
    }

    /** The phone's contacts app, as Robolectric answers the pick: one contact's phone number. */
    open class PhoneContacts : ContentProvider() {
        open val number = "+44 20 7946 0018"
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)).apply { addRow(arrayOf(number)) }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * The emergency contacts row lists the car's contacts (none yet: the row to add one); a number picked from
     * the phone's contacts is saved on the server and listed.
     */
    @Test
    fun anEmergencyContactPickedFromThePhonesContactsIsSavedAndListed() {
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        val info = openInfo()
        info.getBinding().secondActionLayout.performClick()
        val listIntent = nextScreen()!!
        assertEquals(EmergencyContactActivity::class.java.name, listIntent.component?.className)
        val contacts = open(listIntent)
        val list = waitFor { find(contacts.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 1 } }!!
        text(list, app.getString(R.string.emergency_contact_add))!!.performClick()
        val editIntent = nextScreen()!!
        val edit = open(editIntent)
        text(edit.window.decorView, app.getString(R.string.emergency_contact_pick))!!.performClick()
        val pick = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://" + ContactsContract.AUTHORITY + "/data/phones/1")))
        text(edit.window.decorView, app.getString(R.string.emergency_contact_save))!!.performClick()

        val saved = waitFor { servers.api.state.settings[vehicle().id + "/emergencyContact"]?.toString() }
        assertEquals("{\"contactList\":[\"442079460018\"]}", saved)
        assertNotNull(waitFor { edit.isFinishing.takeIf { it } })
        shadowOf(contacts).receiveResult(editIntent, shadowOf(edit).resultCode, null)
        val rows = waitFor { find(contacts.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        assertNotNull(text(rows.getChildAt(0), "442079460018"))
    }

    /** A contact of the phone whose number is written with the trunk prefix 0 (eleven digits). */
    class PhoneContactsWithTrunkZero : PhoneContacts() {
        override val number = "098765 43210"
    }

    /** A picked number of eleven digits with the trunk prefix 0 is saved without the 0, its ten digits whole. */
    @Test
    fun anEmergencyContactPickedWithTheTrunkZeroIsSavedWithAllItsTenDigits() {
        Robolectric.setupContentProvider(PhoneContactsWithTrunkZero::class.java, ContactsContract.AUTHORITY)
        openInfo().getBinding().secondActionLayout.performClick()
        val contacts = open(nextScreen()!!)
        val list = waitFor { find(contacts.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 1 } }!!
        text(list, app.getString(R.string.emergency_contact_add))!!.performClick()
        val edit = open(nextScreen()!!)
        text(edit.window.decorView, app.getString(R.string.emergency_contact_pick))!!.performClick()
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://" + ContactsContract.AUTHORITY + "/data/phones/1")))
        text(edit.window.decorView, app.getString(R.string.emergency_contact_save))!!.performClick()

        val saved = waitFor { servers.api.state.settings[vehicle().id + "/emergencyContact"]?.toString() }
        assertEquals("{\"contactList\":[\"9876543210\"]}", saved)
    }

    /**
     * The share row opens the owner's share page of the server, signed in with the user's token; the page's
     * contacts button (the app's bridge) picks a phone number from the phone's contacts into the page, whose post
     * invites the user with that number.
     */
    @Test
    fun sharingTheCarInvitesTheContactPicked() {
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        val friend = ApiState.User("user-0002", "friend@example.com", "Friend1!", "A Friend").apply { mobileNumber = "+44 20 7946 0018" }
        servers.api.state.usersByEmail[friend.email] = friend
        val info = openInfo()
        info.getBinding().actionLayout.performClick()
        val intent = nextScreen()!!
        assertEquals(VehicleShareMyCarActivity::class.java.name, intent.component?.className)
        val screen = open(intent)
        val webView = find(screen.window.decorView, WebView::class.java)!!
        val web = shadowOf(webView)
        val url = waitFor { web.lastLoadedUrl }!!
        assertTrue(url, url.startsWith(servers.api.baseUrl() + "api/v1/profile/users/user-0001/cars/${vehicle().id}/share"))
        val page = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(url))
            .header("Authorization", web.lastAdditionalHttpHeaders.getValue("Authorization")).build(),
            HttpResponse.BodyHandlers.ofString())
        assertTrue(page.body(), page.body().contains("Android.openContactList()"))

        (web.getJavascriptInterface("Android") as VehicleShareMyCarBridge).openContactList()
        val pick = waitFor { shadowOf(screen).nextStartedActivityForResult }!!
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://" + ContactsContract.AUTHORITY + "/data/phones/1")))
        assertEquals("javascript:setContact(\"442079460018\")", web.lastEvaluatedJavascript)

        // The page's form, with the number setContact put in, as the WebView posts it.
        val form = Regex("type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\"").findAll(page.body())
            .associate { it.groupValues[1] to it.groupValues[2] } + mapOf("contact" to "442079460018")
        val post = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(url.substringBefore('?')))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form.entries.joinToString("&") { (k, v) -> k + "=" + v })).build(),
            HttpResponse.BodyHandlers.ofString())
        assertEquals(200, post.statusCode())
        val share = servers.api.state.shares.single()
        assertEquals(friend.id, share.inviteeId)
        assertEquals(vehicle().id, share.vehicleId)
    }

    /**
     * The terms from the info screen: with terms to agree to, its confirm asks for them, and the terms screen opens the
     * server's terms page, whose agreement the server stores; the page's return address closes the terms screen,
     * and the selection goes on to the main screen.
     */
    @Test
    fun theConfirmAsksForTheTermsToAgreeTo() {
        val user = servers.api.state.usersByEmail.getValue("driver@example.com")
        user.termsAgreed = false
        val info = openInfo()
        info.getBinding().confirmButton.performClick()
        alert(app.getString(R.string.vf_newFeaturePrivacyTCMsg)).press(DialogInterface.BUTTON_POSITIVE)
        val intent = nextScreen()!!
        assertEquals(AgreeTermsActivity::class.java.name, intent.component?.className)
        val terms = open(intent)
        val webView = find(terms.window.decorView, WebView::class.java)!!
        val url = waitFor { shadowOf(webView).lastLoadedUrl }!!
        assertTrue(url, url.startsWith(servers.api.baseUrl() + "api/v1/profile/updateinfo/redirectApp?"))
        val http = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build()
        val page = http.send(HttpRequest.newBuilder(URI(url)).build(), HttpResponse.BodyHandlers.ofString()).body()
        val form = Regex("type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\"").findAll(page)
            .associate { it.groupValues[1] to it.groupValues[2] } + mapOf("agree" to "Y")
        val post = http.send(HttpRequest.newBuilder(URI(url.substringBefore('?')))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form.entries.joinToString("&") { (k, v) -> k + "=" + v })).build(),
            HttpResponse.BodyHandlers.ofString())
        assertEquals(302, post.statusCode())
        assertTrue(user.termsAgreed)
        // The pages start as the WebView starts them: the terms page goes on, its redirect ends the screen.
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, url, null)
        assertFalse(terms.isFinishing)
        client.onPageStarted(webView, servers.api.baseUrl() + post.headers().firstValue("Location").get().substring(1), null)
        assertTrue(terms.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(terms).resultCode)
        shadowOf(info.requireActivity()).receiveResult(intent, Activity.RESULT_OK, null)
        assertEquals(MainActivity::class.java.name, nextScreen()?.component?.className)
    }

    /**
     * Vehicle selection's own list title opens the add screen on the server's vehicles page (with the user's
     * token); the page's scan button (the app's QR bridge) opens the QR scanner, whose VIN goes into the page; the
     * page's post adds the car, its return address closes the screen with the add done, and the list is fetched again.
     */
    @Test
    fun aCarAddedByItsScannedVinJoinsTheAccount() {
        val car = ApiState.Vehicle("33333333-cccc-4000-8000-000000000003", "VINSTANDIN0000003", "New car", "SUV", "GN", "2024", 0)
        servers.api.state.vehicles[car.id] = car
        select = Robolectric.buildActivity(VehicleSelectActivity::class.java, logIn()!!).setup()
        vehicleRows(2)
        // The user has passed the consent pages that come before a first add (SettingsJobsTest).
        (PreferenceHelper.from(app).appSetting().backing as SharedPreferences).edit()
            .putBoolean(AppSettings.encodeKeyPair("consent_page_do_not_show", "user-0001"), true).commit()
        val binding = select.get().supportFragmentManager.fragments.filterIsInstance<VehicleSelectFragment>().single().binding
        (binding as VehicleSelectBinding).vehicleSelectFirst.titleText.performClick()
        val intent = nextScreen()!!
        assertEquals(VehicleAddActivity::class.java.name, intent.component?.className)
        val screen = open(intent)
        val webView = find(screen.window.decorView, WebView::class.java)!!
        val web = shadowOf(webView)
        val url = waitFor { web.lastLoadedUrl }!!
        assertTrue(url, url.startsWith(servers.api.baseUrl() + "api/v1/profile/vehicles"))
        val page = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(url))
            .header("Authorization", web.lastAdditionalHttpHeaders.getValue("Authorization")).build(),
            HttpResponse.BodyHandlers.ofString()).body()
        assertTrue(page, page.contains("java_qr.onQrStart()"))

        (web.getJavascriptInterface("java_qr") as QrJsBridge).onQrStart()
        val scan = shadowOf(screen).nextStartedActivityForResult
        assertEquals(QrCodeScanActivity::class.java.name, scan.intent.component?.className)
        // The scanner opens with its layout; the camera's decoder reads the car's VIN from its QR code (the result as the
        // scanner view is handed it) and the scan image's tap gives it back to the add screen.
        val scanner = open(scan.intent) as FragmentActivity
        val barcode = find(scanner.window.decorView, DecoratedBarcodeView::class.java)!!.barcodeView
        (BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(barcode) as Handler)
            .obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                BarcodeResult(Result(car.vin, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget()
        shadowOf(Looper.getMainLooper()).idle()
        DataBindingUtil.getBinding<UxFragmentQrCodeScanBinding>(scanner.supportFragmentManager.fragments.single().requireView())!!.torchToggle.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(screen).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        assertEquals("javascript:receiveQRcode(\"${car.vin}\")", web.lastLoadedUrl)

        val form = Regex("type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\"").findAll(page)
            .associate { it.groupValues[1] to it.groupValues[2] } + mapOf("vin" to car.vin)
        val post = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build().send(
            HttpRequest.newBuilder(URI(url.substringBefore('?')))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.entries.joinToString("&") { (k, v) -> k + "=" + v })).build(),
            HttpResponse.BodyHandlers.ofString())
        assertEquals(302, post.statusCode())
        assertTrue(car.id in servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds)
        web.webViewClient.onPageStarted(webView, servers.api.baseUrl() + post.headers().firstValue("Location").get().substring(1), null)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    /** The shown view with this text. */
    private fun text(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * The terms from the splash: signed in with a car chosen, terms to agree to on the next start are asked for (the
     * splash's popup) and open the terms screen (request 101); refusing them ends the app (its popup, then the
     * process).
     */
    @Test
    fun termsToAgreeToOnTheNextStartAreAskedForAndTheirRefusalEndsTheApp() {
        logIn()
        val vm = VehicleViewModel2(app)
        vm.userRepository.fetchVehicles().blockingGet()
        vm.switchVehicle(app, servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[0]).blockingAwait()
        shadowOf(app).clearNextStartedActivities()
        servers.api.state.usersByEmail.getValue("driver@example.com").termsAgreed = false
        val splash = launch()
        // The splash asks first; its agree button opens the terms screen.
        alert(app.getString(R.string.text_agree_marketing_terms_message)).press(DialogInterface.BUTTON_POSITIVE)
        val terms = nextScreen()!!
        assertEquals(AgreeTermsActivity::class.java.name, terms.component?.className)
        shadowOf(splash).receiveResult(terms, Activity.RESULT_CANCELED, null)
        alert(app.getString(R.string.alert_app_end)).press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(splash.isFinishing)
        assertTrue(org.robolectric.shadows.ShadowProcess.wasKilled(android.os.Process.myPid()))
    }

    /**
     * The info screen's icon opens the car's profile registration, whose panes show the drivers registered on
     * the car (its owner) from the server's share members; the empty pane's popup lists the other drivers, and its
     * choice registers the one chosen on the server (PUT .../ams/auth/cars/{vehicleId}).
     */
    @Test
    fun theProfileChosenOnTheRegistrationScreenIsRegisteredOnTheCar() {
        val shared = servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[1]
        servers.api.state.usersByEmail["friend@example.com"] = ApiState.User("user-0002", "friend@example.com", "Friend1!", "A Friend")
            .apply { vehicleIds.add(shared) }
        val info = openInfo()
        assertNotNull(waitFor { info.getViewModel().accountInfo.value })
        (info.getBinding() as VehicleSelectItemBinding).iconImage.performClick()
        val intent = nextScreen()!!
        assertEquals(VehicleProfileRegistrationActivity::class.java.name, intent.component?.className)
        val screen = open(intent) as FragmentActivity
        val binding = screen.supportFragmentManager.fragments.filterIsInstance<VehicleProfileRegistrationFragment>().single().binding
        assertEquals("driver@example.com", waitFor { binding.leftPane.titleView.text?.toString()?.takeIf { it.isNotEmpty() } })
        assertEquals(View.VISIBLE, binding.rightPane.contentLayout.visibility)
        binding.rightPane.contentLayout.performClick()
        val popup = alert()
        val rows = find(popup.window!!.decorView, RecyclerView::class.java)!!
        assertEquals("A Friend", waitFor { ((rows.getChildAt(0) as? ViewGroup)?.getChildAt(1) as? TextView)?.text?.toString() })
        popup.press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(1, waitFor { servers.api.state.vehicles.getValue(shared).authFlags["user-0002"] })
        assertNotNull(waitFor { screen.isFinishing.takeIf { it } })
    }
}
