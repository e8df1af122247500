package start

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.vehicleselect.FeatureOnDemandActivity
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.ui.pages.main.fod.UxFeatureOnDemandDialog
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
 * From the home tab: after the login and the choice of the first vehicle, the start-up checks' feature on
 * demand popup's button opens the features on demand screen, which loads the shop through the server's sign-in for
 * the chosen car's VIN (the shop's address as its return address); nothing is bought.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureOnDemandJobTest : AppStart() {

    @Test
    fun featuresOnDemandOpenTheShopThroughTheServersSignIn() {
        val select = open(logIn()!!)
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(0).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single().getBinding().confirmButton.performClick()
        val main = open(nextScreen()!!) as FragmentActivity
        val popup = waitFor {
            main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<MainHomeFragment>().firstOrNull()
                ?.childFragmentManager?.findFragmentByTag("FeatureOnDemandDialog") as UxFeatureOnDemandDialog?
        }!!
        popup.binding.confirmButton.performClick()
        val intent = waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == FeatureOnDemandActivity::class.java.name }
        }!!
        val web = shadowOf(find(open(intent).window.decorView, WebView::class.java)!!)
        val url = waitFor { web.lastLoadedUrl }!!
        assertTrue(url, url.startsWith(servers.api.baseUrl() + "api/v1/user/oauth2/authorizeSSO?"))
        val vin = servers.api.state.vehicles.getValue(
            servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[0]).vin
        val query = URI(url).query
        assertTrue(query, query.contains("redirect_uri=https://shop.example/ccsp/redirect") && query.contains(vin))
        val signIn = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build()
            .send(HttpRequest.newBuilder(URI(url)).build(), HttpResponse.BodyHandlers.ofString())
        assertTrue(signIn.body(), signIn.statusCode() == 200 && signIn.body().contains("name=\"password\""))
    }

}
