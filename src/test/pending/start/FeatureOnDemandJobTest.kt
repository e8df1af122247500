package start

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import hmns.global.mobile.pages.vehicleselect.FeatureOnDemandActivity
import hmns.global.mobile.pages.vehicleselect.VehicleInfoActivity
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * Job C11 from the vehicle info screen (as in VehicleManageJobsTest): its features-on-demand row opens the shop through
 * the server's sign-in for the car's VIN. Waits here: the screen (FeatureOnDemandFragment.setupWebView) loads the
 * phone's active vehicle (VehicleViewModel2.loadPendingState), and there is none before a vehicle is chosen, and no
 * local Vehicle row after (EmptyResultException, as in HomeDashboardJobTest), so no page is loaded.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureOnDemandJobTest : AppStart() {

    @Test
    fun featuresOnDemandOpenTheShopThroughTheServersSignIn() {
        val select = open(logIn()!!) as VehicleSelectActivity
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(1).performClick()
        val infoIntent = nextScreen()!!
        assertEquals(VehicleInfoActivity::class.java.name, infoIntent.component?.className)
        val info = (open(infoIntent) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single()
        val vin = servers.api.state.vehicles.getValue(
            servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[1]).vin
        info.getBinding().optionLayout.performClick()
        val intent = nextScreen()!!
        assertEquals(FeatureOnDemandActivity::class.java.name, intent.component?.className)
        val web = shadowOf(find(open(intent).window.decorView, WebView::class.java)!!)
        val url = waitFor { web.lastLoadedUrl }!!
        assertTrue(url, url.startsWith(servers.api.baseUrl() + "api/v1/user/oauth2/authorizeSSO?"))
        val query = URI(url).query
        assertTrue(query, query.contains("redirect_uri=https://shop.example/ccsp/redirect") && query.contains(vin))
        val signIn = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build()
            .send(HttpRequest.newBuilder(URI(url)).build(), HttpResponse.BodyHandlers.ofString())
        assertTrue(signIn.body(), signIn.statusCode() == 200 && signIn.body().contains("name=\"password\""))
    }

}
