package app.viewmodel6

import android.app.Application
import app.auth.AuthRequestLambda
import app.dispatch.ServiceBundle
import app.network.ApiUrls
import hmns.global.mobile.api.RealApiStore
import io.reactivex.rxjava3.core.Flowable
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.charset.StandardCharsets
import stub.server.StandInServers

/**
 * The view-model tests' back end: the stand-in API server (its base URL in the system property the
 * app's API client reads), a fresh app bundle (database, API client) per test, and the driver's
 * sign-in, whose code the app trades for tokens and stores as the login screen does.
 */
object StandInSession {
    const val EV = "11111111-aaaa-4000-8000-000000000001"
    const val GAS = "22222222-bbbb-4000-8000-000000000002"

    lateinit var servers: StandInServers

    fun start() {
        servers = StandInServers.start(0, 0, 0)
        System.setProperty(RealApiStore.BASE_URL_PROPERTY, servers.api.baseUrl())
    }

    fun stop() = servers.close()

    /** The next view model builds a new bundle on this test's application and its empty database. */
    fun freshBundle() {
        ServiceBundle.instance = null
    }

    /** The login form answers the driver's e-mail and password with a code; AuthRequestLambda 29 stores the tokens. */
    fun signIn(app: Application) {
        val form = "client_id=YOUR_CLIENT_ID&redirect_uri=" + enc(ApiUrls.REDIRECT_URL) + "&state=ccsp&username=" +
            enc("driver@example.com") + "&password=" + enc("Passw0rd!")
        val reply = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build().send(
            HttpRequest.newBuilder(URI.create(servers.api.baseUrl() + "api/v1/user/oauth2/authorize"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(),
            HttpResponse.BodyHandlers.ofString()
        )
        val code = reply.headers().firstValue("Location").get().substringAfter("code=").substringBefore('&')
        (AuthRequestLambda(29, CarControlViewModel(app)).invoke(URLDecoder.decode(code, StandardCharsets.UTF_8)) as Flowable<*>)
            .blockingFirst()
    }

    private fun enc(s: String) = URLEncoder.encode(s, StandardCharsets.UTF_8)
}
