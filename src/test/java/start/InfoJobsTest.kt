package start

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.dashboard.adapter.FourScreenDetailInfo
import hmns.global.mobile.pages.appguide.AppGuideActivity
import hmns.global.mobile.pages.main.more.faq.FAQActivity
import hmns.global.mobile.pages.main.more.fourscreen.FourScreenActivity
import hmns.global.mobile.pages.main.more.fourscreen.FourScreenDetailActivity
import hmns.global.mobile.pages.main.more.moreapps.MoreAppsActivity
import hmns.global.mobile.pages.main.more.mypage.MyPageActivity
import hmns.global.mobile.pages.main.more.incarpay.InCarPaymentActivity
import hmns.global.mobile.pages.main.MainActivity
import app.network.ApiUrls
import android.os.Bundle
import hmns.global.mobile.pages.main.more.vas.ValueAddedServiceActivity
import hmns.global.mobile.pages.main.more.servicelist.ServiceListActivity
import hmns.global.mobile.pages.main.more.faq.FAQDetailActivity
import hmns.global.mobile.pages.main.more.provideinformation.ProvideInformationActivity
import hmns.global.mobile.pages.main.more.provideinformation.hereeula.HereEulaActivity
import hmns.global.mobile.pages.main.more.provideinformation.opensourcelicense.OpenSourceLicenseActivity
import hmns.global.mobile.special.bravovio.BravoVioActivity
import hmns.global.mobile.special.bravovio.BravoVioDetailActivity
import hmns.global.mobile.special.customersupport.CustomerSupportActivity
import hmns.global.mobile.special.imprint.ImprintActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.databinding.DataBindingUtil
import app.ui.binding.UxItemServiceListBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.gson.JsonParser
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.MainFragment
import hmns.global.mobile.pages.main.MainMoreFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import main.MainPage
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog

/**
 * The More tab's information rows (MainMoreFragment.onBannerClicked opens each screen with
 * CommonUtils.startActivity and no extras), after the login on the stand-in API server.
 */
@RunWith(RobolectricTestRunner::class)
class InfoJobsTest : AppStart() {

    /** The shown text view saying [text] on the screen opened last. */
    private fun shown(text: String): TextView? =
        waitFor { texts(screen.window.decorView).firstOrNull { it.isShown && it.text.toString() == text } }

    private fun shownContaining(text: String): TextView? =
        waitFor { texts(screen.window.decorView).firstOrNull { it.isShown && it.text.contains(text) } }

    private fun texts(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the row showing [text] and returns the screen it starts. */
    private fun tapRow(text: String): Intent {
        var row: View = shown(text) ?: throw AssertionError("no row \"$text\"")
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        return nextScreen()!!
    }

    /** A browser on the phone (Robolectric's has none), for the pages the app hands to one. */
    private fun installBrowser() {
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    @Test
    fun theAppGuideListsTheGuidesAndATapOpensOne() {
        logIn()
        open(Intent(app, AppGuideActivity::class.java))
        assertNotNull(shown("Quick controls"))
        var row: View = shown("Calendar")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        assertNotNull(shown("Send your appointments to the vehicle."))
    }

    @Test
    fun theFaqListsTheQuestionsAndATapOpensTheAnswer() {
        logIn()
        open(Intent(app, FAQActivity::class.java))
        val detail = tapRow("How do I send a destination to my car?")
        assertEquals(FAQDetailActivity::class.java.name, detail.component!!.className)
        open(detail)
        assertNotNull(shown("Search the place on the map tab and send it; the car's navigation shows it at the next start."))
    }

    @Test
    fun theLegalTextsListTheServersTextsAndATapOpensOne() {
        logIn()
        open(Intent(app, BravoVioActivity::class.java))
        assertNotNull(shown("Terms of use"))
        val detail = tapRow("Privacy notice")
        assertEquals(BravoVioDetailActivity::class.java.name, detail.component!!.className)
        open(detail)
        assertNotNull(shownContaining("Which data the connected services keep, and for how long."))
    }

    @Test
    fun theImprintAndTheCustomerSupportShowTheServersGuides() {
        logIn()
        open(Intent(app, ImprintActivity::class.java))
        assertNotNull(shown("1 Example Street, Example City"))
        assertNotNull(shownContaining("Company: Vehicle Maker Europe"))
        open(Intent(app, CustomerSupportActivity::class.java))
        assertNotNull(shownContaining("Customer hotline\nOur customer centre answers every day from 8 am to 8 pm."))
    }

    /** A guide the server doesn't hold: its refusal shows in the error popup. */
    @Test
    fun aMissingGuideShowsTheServersRefusal() {
        logIn()
        servers.api.state.guides.remove("legal")
        open(Intent(app, BravoVioActivity::class.java))
        alert("No such guide: legal")
    }

    @Test
    fun theProvidedInformationOpensTheLicencesTheEulaAndTheDisputeResolutionPage() {
        logIn()
        open(Intent(app, ProvideInformationActivity::class.java))
        val info = screen
        // Each screen lists its texts (the app's assets openSourceLicense/ and eula/).
        for ((row, text) in listOf("Open source licences" to "Open source licences (placeholder text)", "End user licence agreement" to "Map data end user licence agreement")) {
            open(tapRow(row))
            assertNotNull(shownContaining(text))
            screen = info
        }
        installBrowser()
        var row: View = shown("Online dispute resolution")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val odr = waitFor { shadowOf(app).nextStartedActivity }!!
        assertEquals(Intent.ACTION_VIEW, odr.action)
        assertEquals("http://ec.europa.eu/consumers/odr/", odr.dataString)
    }

    @Test
    fun theOffersListTheServersOffersAndATapOpensItsDetail() {
        logIn()
        // More tab, four-screen row (AlertListEvent.FourScreen).
        open(Intent(app, FourScreenActivity::class.java))
        // The first visit asks whether to show its notice again.
        alert().press(DialogInterface.BUTTON_POSITIVE)
        val detail = tapRow("Car wash")
        assertEquals(FourScreenDetailActivity::class.java.name, detail.component!!.className)
        // The offer's detail, as the server sent it.
        val info = detail.getSerializableExtra("FOUR_SCREEN_SELECTED_ITEM") as FourScreenDetailInfo
        assertEquals("2 Example Road, Example City", info.address)
        assertEquals("Half price wash", info.advertisement!!.headline)
    }

    /** An offer the server withdrew after the list showed it: the popup's confirm fails to remove it and says so again. */
    @Test
    fun anOfferWithdrawnMeanwhileShowsItsPopupAgainWhenItsRemovalFails() {
        logIn()
        open(Intent(app, FourScreenActivity::class.java))
        alert().press(DialogInterface.BUTTON_POSITIVE)
        shown("Car wash")!!
        servers.api.state.offers.clear()
        tapRowOnly("Car wash", screen.window.decorView)
        val notAvailable = app.getString(R.string.our_app_012_p025_t001)
        val first = alert(notAvailable)
        first.press(DialogInterface.BUTTON_POSITIVE)
        assertNotNull(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== first && it.isShowing && it.message() == notAvailable } })
    }

    /** The web pages of the More tab: value-added services (the SSO address), my page (the portal with the user's token). */
    @Test
    fun theWebPagesLoadTheirAddresses() {
        logIn()
        open(Intent(app, ValueAddedServiceActivity::class.java))
        val vas = waitFor { shadowOf(find(screen.window.decorView, WebView::class.java)!!).lastLoadedUrl }!!
        assertTrue(vas, vas.startsWith(servers.api.baseUrl() + "api/v1/user/oauth2/authorizeSSO?response_type=code&client_id=YOUR_CLIENT_ID"))
        open(Intent(app, MyPageActivity::class.java))
        val page = waitFor { shadowOf(find(screen.window.decorView, WebView::class.java)!!).lastLoadedUrl }!!
        assertTrue(page, page.endsWith("accessToken=" + storedToken()))
        open(Intent(app, MoreAppsActivity::class.java))
        assertNotNull(shown("More apps"))
    }

    /** The More tab's customer center card, its call row: the popup's OK opens the phone's dialler on the customer centre's number. */
    @Test
    @Config(qualifiers = "h1600dp")
    fun theCustomerCentreRowOpensTheDialler() {
        val more = moreTab()
        tapRowOnly("Call the customer centre", more.requireView())
        alert(app.getString(R.string.more_menu_customer_center)).press(DialogInterface.BUTTON_POSITIVE)
        val dial = waitFor { shadowOf(app).nextStartedActivity }!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+44 0000 000001", dial.dataString)
    }

    /** Logs in, chooses the first car and opens the main screen's More tab. */
    private fun moreTab(): MainMoreFragment {
        val select = open(logIn()!!)
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(0).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single().getBinding().confirmButton.performClick()
        val main = open(nextScreen()!!) as FragmentActivity
        val mainFragment = waitFor { main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
        mainFragment.binding.tabLayout.getTabAt(MainPage.MORE.ordinal - 1)!!.select()
        // The tab hands its index to the running main screen (CLEAR_TOP | SINGLE_TOP): Android delivers it as a new intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, nextScreen()!!)
        val more = waitFor {
            main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<MainMoreFragment>().firstOrNull()?.takeIf { it.isResumed && it.view != null }
        }!!
        screen = main
        return more
    }

    /** The More tab's Services row opens the service list, which lists the services (the server's settings). */
    @Test
    @Config(qualifiers = "h1600dp")
    fun theServicesRowOpensTheServiceList() {
        val more = moreTab()
        tapRowOnly(app.getString(R.string.more_menu_service_list), more.requireView())
        val list = nextScreen()!!
        assertEquals(ServiceListActivity::class.java.name, list.component!!.className)
        open(list)
        assertNotNull(shown(app.getString(R.string.service_list_fragment_00e0)))
    }

    /**
     * With the server holding services 1, 2 and 6 on and 3 off, the list shows the server's states (3 off); the user
     * switches 2 off and saves with the list's button: the server keeps 2 off and the rest as it held them (the rows the
     * list doesn't show, 1 and 6, too; 5 and 4, which it doesn't hold, are saved as shown, on).
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun aServiceSwitchedOffIsSavedOnTheServerAndTheOthersStayAsTheServerHeldThem() {
        val ev = "11111111-aaaa-4000-8000-000000000001"
        servers.api.state.settings["$ev/service"] = JsonParser.parseString("{\"serviceCategorys\":[" +
            mapOf(1 to true, 2 to true, 3 to false, 6 to true).entries.joinToString(",") { "{\"categoryName\":${it.key},\"categoryStatus\":${it.value}}" } + "]}")
        val more = moreTab()
        tapRowOnly(app.getString(R.string.more_menu_service_list), more.requireView())
        val list = open(nextScreen()!!) as FragmentActivity
        assertFalse(serviceSwitch(3).isChecked)
        serviceSwitch(2).performClick()
        val save = ((list.supportFragmentManager.fragments.first() as hmns.global.ui.pages.servicelist.UxServiceListFragment).binding).actionButton
        waitFor { save.isEnabled.takeIf { it } }
        save.performClick()
        val saved = waitFor { servers.api.state.settings.getValue("$ev/service").asJsonObject.getAsJsonArray("serviceCategorys")
            .associate { it.asJsonObject.get("categoryName").asInt to it.asJsonObject.get("categoryStatus").asBoolean }.takeIf { it[2] == false } }
        assertEquals(mapOf(5 to true, 1 to true, 4 to true, 3 to false, 2 to false, 6 to true), saved)
    }

    /**
     * With the server offering the infotainment update service (category 6, otaUpdateSupport 1, held off), the list
     * shows its row (no description: UxItemServiceSingleListBinding) with its name and its switch off, as the server holds it.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun theUpdateServiceTheServerOffersShowsItsRow() {
        servers.api.state.settings["11111111-aaaa-4000-8000-000000000001/service"] =
            JsonParser.parseString("{\"serviceCategorys\":[{\"categoryName\":6,\"categoryStatus\":false,\"otaUpdateSupport\":1}]}")
        tapRowOnly(app.getString(R.string.more_menu_service_list), moreTab().requireView())
        open(nextScreen()!!)
        val row = waitFor { val recycler = find(screen.window.decorView, RecyclerView::class.java)!!
            (0 until recycler.childCount).map { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(recycler.getChildAt(it)) }
                .filterIsInstance<app.ui.binding.UxItemServiceSingleListBinding>().firstOrNull { it.viewModel?.settingType == 6 } }!!
        assertTrue(row.statusText.isShown)
        assertEquals(app.getString(R.string.service_list_fragment_0918), row.statusText.text.toString())
        assertFalse(row.switchView.isChecked)
    }

    /**
     * For a car whose profile offers in-car payment (parking), More's in-car payment row opens the payment page
     * (with no address: the row hands none); the payment link's main-screen action (as the push popup starts it) opens
     * it on the link's address.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun theInCarPaymentRowAndLinkOpenThePaymentPage() {
        servers.api.state.vehicles.getValue("11111111-aaaa-4000-8000-000000000001").serviceOption["inCarPayment"] = mapOf("parking" to 1)
        val more = moreTab()
        val main = more.requireActivity()
        tapRowOnly(app.getString(R.string.more_menu_in_car_payment), more.requireView())
        val page = nextScreen()!!
        assertEquals(InCarPaymentActivity::class.java.name, page.component!!.className)
        assertNotNull(find(open(page).window.decorView, WebView::class.java))
        val link = ApiUrls.buildSsoLoginUrl("https://icp-eu.bluewalnut.net/mob/icp/init.do?orderNo=o-17")
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, Intent(app, MainActivity::class.java)
            .setAction("action.car.pay.push.link").putExtra("EXTRA_BUNDLE_PUSH_ACTION_PARAMETER", Bundle().apply { putString("WEB_URL", link) }))
        val linked = nextScreen()!!
        assertEquals(InCarPaymentActivity::class.java.name, linked.component!!.className)
        val web = find(open(linked).window.decorView, WebView::class.java)!!
        // The link's address, on the stand-in server (the app's setting points the API host at it).
        assertEquals(servers.api.baseUrl() + link.substringAfter(":8080/"), waitFor { shadowOf(web).lastLoadedUrl })
    }

    /** The switch of the service list's row of [type] (UxItemServiceListBinding). */
    private fun serviceSwitch(type: Int): SwitchMaterial = waitFor {
        val recycler = find(screen.window.decorView, RecyclerView::class.java)!!
        (0 until recycler.childCount).map { DataBindingUtil.getBinding<UxItemServiceListBinding>(recycler.getChildAt(it)) }
            .firstOrNull { it?.viewModel?.settingType == type }?.titleView
    }!!

    private fun tapRowOnly(text: String, root: View) {
        var row: View = waitFor { texts(root).firstOrNull { it.isShown && it.text.toString() == text } } ?: throw AssertionError("no row \"$text\"")
        while (!row.hasOnClickListeners()) row = row.parent as View
        shadowOf(app).clearNextStartedActivities()
        row.performClick()
    }
}
