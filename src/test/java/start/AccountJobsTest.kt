package start

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.binding.CalculatorKeypadBinding
import app.ui.binding.ListSettingsBinding
import hmns.global.mobile.R
import hmns.global.mobile.pages.password.PasswordChangeDialogFragment
import hmns.global.mobile.pages.main.more.accountsetting.AccountSettingActivity
import hmns.global.mobile.pages.main.more.accountsetting.AccountSettingFragment
import hmns.global.mobile.pages.main.more.accountsetting.ChangeAccountPasswordActivity
import hmns.global.mobile.pages.main.more.accountsetting.ChangeAccountPasswordFragment
import bindings.FormBinding
import hmns.global.mobile.pages.main.more.accountsetting.CustomerCareLanguageActivity
import hmns.global.mobile.pages.main.more.accountsetting.CustomerCareLanguageFragment
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import hmns.global.mobile.pages.vehicleselect.VehicleSelectFragment
import android.webkit.WebView
import hmns.global.mobile.pages.login.LoginWebActivity
import hmns.global.mobile.pages.main.more.accountsetting.TerminateAccountWebActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import hmns.global.mobile.pages.personalservice.vehicle.VehicleProfileImageEditActivity
import hmns.global.mobile.pages.personalservice.vehicle.VehicleProfileImageEditFragment
import org.robolectric.shadows.ShadowDialog
import java.io.File
import android.content.SharedPreferences
import app.dispatch.ServiceBundle
import app.settings.AppSettings
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account screen (from vehicle selection's profile card), its PIN, password, language and deletion. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : AppStart() {
    private fun accountScreen(): AccountSettingFragment {
        val select = open(logIn()!!) as VehicleSelectActivity
        (select.supportFragmentManager.fragments.filterIsInstance<VehicleSelectFragment>().single().binding.cardKeys).performClick()
        val intent = nextScreen()!!
        assertEquals(AccountSettingActivity::class.java.name, intent.component?.className)
        val account = open(intent) as FragmentActivity
        return account.supportFragmentManager.fragments.filterIsInstance<AccountSettingFragment>().single()
    }

    /** The account screen shows the server's profile: the name as its title, the login id under it. */
    @Test
    fun accountScreenShowsTheProfile() {
        val binding = accountScreen().binding as ListSettingsBinding
        assertEquals("Test Driver", waitFor { binding.titleText.text?.toString()?.takeIf { it.isNotEmpty() } })
        assertEquals("driver@example.com", binding.profileTextView.text.toString())
    }

    /** Types a PIN on the PIN pad, a key at a time. */
    private fun CalculatorKeypadBinding.type(pin: String) = pin.forEach {
        val keys = listOf(number0Button, number1Button, number2Button, number3Button, number4Button,
            number5Button, number6Button, number7Button, number8Button, number9Button)
        (keys[it - '0'] as View).performClick()
        waitFor { true }
    }

    /** The PIN change dialog, opened from the account screen (its profile picture), its pad typed with PINs. */
    private fun changePin(account: AccountSettingFragment, vararg pins: String) {
        (account.binding as ListSettingsBinding).logoView.performClick()
        val dialog = waitFor { account.childFragmentManager.findFragmentByTag("DD") as? PasswordChangeDialogFragment }!!
        pins.forEach { (dialog.binding as CalculatorKeypadBinding).type(it) }
    }

    /** The PIN change: current, new and repeated PIN; the server keeps the new one. */
    @Test
    fun pinChangeReachesTheServer() {
        changePin(accountScreen(), "1234", "5678", "5678")
        alert(app.getString(R.string.DDM028_045)).press(DialogInterface.BUTTON_POSITIVE)
        assertEquals("5678", servers.api.state.usersByEmail["driver@example.com"]!!.pin)
    }

    /** The PIN change's refusals: a repeat that differs is refused on the phone, a wrong current PIN by the server. */
    @Test
    fun wrongPinsLeaveThePinAsItWas() {
        val account = accountScreen()
        changePin(account, "1234", "5678", "5679")
        alert(app.getString(R.string.DDM028_041)).press(DialogInterface.BUTTON_POSITIVE)
        changePin(account, "9999", "5678", "5678")
        alert()
        val user = servers.api.state.usersByEmail["driver@example.com"]!!
        assertEquals("1234", user.pin)
        assertEquals(1, waitFor { user.pinFailures.takeIf { it > 0 } })
    }

    /** The password change from the account screen's button: the password form, filled with current, new and repeated password. */
    private fun changePassword(current: String, new: String, form: FormBinding = passwordForm()): FormBinding {
        form.currentPasswordInput.setText(current)
        form.newPasswordInput.setText(new)
        form.confirmPasswordInput.setText(new)
        form.changePasswordButton.performClick()
        return form
    }

    private fun passwordForm(): FormBinding {
        val account = accountScreen()
        (account.binding as ListSettingsBinding).okButton.performClick()
        val intent = nextScreen()!!
        assertEquals(ChangeAccountPasswordActivity::class.java.name, intent.component?.className)
        return (open(intent) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<ChangeAccountPasswordFragment>().single().binding as FormBinding
    }

    /** A new password of 8-20 characters with three kinds of characters goes to the server. */
    @Test
    fun passwordChangeReachesTheServer() {
        changePassword("Passw0rd!", "newPass_2024")
        assertEquals("newPass_2024", waitFor { servers.api.state.usersByEmail["driver@example.com"]!!.password.takeIf { it != "Passw0rd!" } })
    }

    /** The password's local rule: too short, or fewer than three kinds of characters, is refused before any request. */
    @Test
    fun weakPasswordsAreRefusedOnThePhone() {
        val form = changePassword("Passw0rd!", "abcdef12")
        alert(app.getString(2131887772)).press(DialogInterface.BUTTON_POSITIVE)
        changePassword("Passw0rd!", "aB1!", form)
        alert(app.getString(2131887775))
        assertEquals("Passw0rd!", servers.api.state.usersByEmail["driver@example.com"]!!.password)
    }

    /** The customer-care language screen from the account screen's second row; the spinner once it shows a language. */
    private fun languageSpinner(account: AccountSettingFragment): hmns.global.ui.common.UxAppSpinner {
        (account.binding as ListSettingsBinding).updateTwo.root.performClick()
        val intent = nextScreen()!!
        assertEquals(CustomerCareLanguageActivity::class.java.name, intent.component?.className)
        val spinner = ((open(intent) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<CustomerCareLanguageFragment>().single()).binding.languageSpinner
        waitFor { spinner.text?.toString()?.takeIf { it.isNotEmpty() } }
        return spinner
    }

    /** The language list shows the profile's (none yet: English); the one picked is stored in the server's profile and shown back. */
    @Test
    fun customerCareLanguageIsStoredInTheProfile() {
        val account = accountScreen()
        val spinner = languageSpinner(account)
        assertEquals("English", spinner.text.toString())
        spinner.performClick()
        spinner.popupWindow!!.performItemClick(1)
        val user = servers.api.state.usersByEmail["driver@example.com"]!!
        assertEquals("Spanish", waitFor { user.dialect })
        assertEquals("Spanish", languageSpinner(account).text.toString())
    }

    /**
     * An account without vehicles: the delete row's confirmation opens the server's deletion page, signed in with
     * the user's token; its form deletes the account and its redirect, handed to the page's WebViewClient as the
     * WebView would, ends the session at the login page.
     */
    @Test
    fun deletingTheAccountEndsTheSession() {
        servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds.clear()
        (accountScreen().binding as ListSettingsBinding).updateSix.root.performClick()
        alert(app.getString(R.string.LGTN003)).press(DialogInterface.BUTTON_POSITIVE)
        val intent = nextScreen()!!
        assertEquals(TerminateAccountWebActivity::class.java.name, intent.component?.className)
        val webView = find(open(intent).window.decorView, WebView::class.java)!!
        val url = waitFor { shadowOf(webView).lastLoadedUrl }!!
        assertTrue(url, url.startsWith(servers.api.baseUrl() + "api/v1/user/signout"))
        val http = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build()
        val page = http.send(HttpRequest.newBuilder(URI(url))
            .header("Authorization", shadowOf(webView).lastAdditionalHttpHeaders.getValue("Authorization")).build(),
            HttpResponse.BodyHandlers.ofString()).body()
        val token = Regex("name=\"access_token\" value=\"(\\w+)\"").find(page)!!.groupValues[1]
        val post = http.send(HttpRequest.newBuilder(URI(servers.api.baseUrl() + "api/v1/user/signout/terminate"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString("access_token=$token")).build(), HttpResponse.BodyHandlers.ofString())
        assertEquals(302, post.statusCode())
        assertNull(servers.api.state.usersByEmail["driver@example.com"])
        shadowOf(webView).webViewClient.onPageStarted(webView, servers.api.baseUrl() + "api/v1/user/oauth2/redirect", null)
        assertEquals(LoginWebActivity::class.java.name, nextScreen()?.component?.className)
    }

    /**
     * The account screen's first row opens the profile picture screen; its button asks where the picture comes
     * from, the gallery's pick (answered here as the gallery app would) shows it, the crop and the save upload it as
     * the user's picture, and back on the account screen (its result) the picture is fetched from the server.
     */
    @Test
    fun aProfilePicturePickedFromTheGalleryIsUploadedAndShownBack() {
        val account = accountScreen()
        (account.binding as ListSettingsBinding).updateOne.root.performClick()
        val intent = nextScreen()!!
        assertEquals(VehicleProfileImageEditActivity::class.java.name, intent.component?.className)
        val edit = open(intent) as FragmentActivity
        val binding = edit.supportFragmentManager.fragments.filterIsInstance<VehicleProfileImageEditFragment>().single().binding
        binding.firstButton.performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!.listView.performItemClick(null, 0, 0)
        val pick = waitFor { shadowOf(app).nextStartedActivity }!!
        assertEquals(Intent.ACTION_PICK, pick.action)
        val picture = File(app.cacheDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitFor { binding.secondButton.isEnabled.takeIf { it } }
        binding.secondButton.performClick()
        binding.thirdButton.performClick()
        assertEquals(true, waitFor { edit.isFinishing.takeIf { it } })
        val user = servers.api.state.usersByEmail.getValue("driver@example.com")
        val uploaded = servers.api.state.pictures.getValue("user:" + user.id)
        shadowOf(account.requireActivity()).receiveResult(intent, shadowOf(edit).resultCode, null)
        val prefs = (ServiceBundle.getInstance(app).settings as AppSettings).preferences as SharedPreferences
        assertEquals(uploaded["updateTime"], waitFor { prefs.getString("user_profile_update_time", null)?.takeIf { it.isNotEmpty() } })
        assertNotNull(waitFor { account.viewModel.profileImage.d() })
    }

    /**
     * Camera: the profile picture screen's camera choice asks the camera for a picture into a file of the app's
     * external cache, shared through the app's file provider (authority hmns.global.mobile); the camera app writes
     * it there and the screen shows it in its preview, ready to save.
     */
    @Test
    fun aProfilePictureTakenWithTheCameraShowsInThePreview() {
        (accountScreen().binding as ListSettingsBinding).updateOne.root.performClick()
        val edit = open(nextScreen()!!) as FragmentActivity
        val binding = edit.supportFragmentManager.fragments.filterIsInstance<VehicleProfileImageEditFragment>().single().binding
        binding.firstButton.performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!.listView.performItemClick(null, 1, 1)
        val camera = waitFor { shadowOf(app).nextStartedActivity }!!
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        @Suppress("DEPRECATION")
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals(listOf("hmns.global.mobile", "external_cache"), listOf(output.authority, output.pathSegments[0]))
        app.contentResolver.openOutputStream(output)!!.use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null)
        assertNotNull(waitFor { binding.iconView.drawable as? BitmapDrawable })
        assertTrue(binding.secondButton.isEnabled)
    }
}
