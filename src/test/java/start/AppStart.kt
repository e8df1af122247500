package start

import app.text.FactoryProvider
import app.text.ViewModelDelegates
import android.app.Activity
import app.charge.PollingPreferences
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.startup.InitializationProvider
import app.AppUtils
import app.actions.ActivityTracker
import app.actions.SessionState
import app.charge.RemoteCommandController
import app.calendar2.CalendarSettingsStore
import app.dispatch.ServiceBundle
import app.lambda.NotificationLiveData
import app.mqtt.MqttManager
import app.mainhome.StartupFlow
import app.selrero.ListOrderUtil
import app.settings.AppSettings
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.pages.login.LoginWebActivity
import hmns.global.mobile.repositories.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import stub.server.StandInServers
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/**
 * Shared setup of the start tests: the stand-in servers of this test, the app as Android
 * starts it (as start/StartHost does), and the login through the stand-in server's login page.
 */
abstract class AppStart {
    lateinit var servers: StandInServers
    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    /** The stand-in servers a test runs against (a test class whose app must know them from its start hands in its own). */
    open fun startServers(): StandInServers = StandInServers.start(0, 0, 0)

    /**
     * The app's statics outlive a test in one Robolectric sandbox: the first test's bundle (its database and
     * API client) would carry over. A fresh install starts without it.
     */
    open fun dropStaleBundle() {
        ServiceBundle.instance = null
        // So does the MQTT manager the app made at its start, before this test's servers were up (its client on the
        // default API address, an earlier test's bundle): the app makes a new one on first use.
        MqttManager.instance = null
        // And the home lists' store, which holds the last test's preferences (its saved card order).
        ListOrderUtil.instance = null
        // And the main screen's start-up checks, made with the last test's app (its repositories, its timer).
        StartupFlow.instance = null
        // And the calendar choice's store, which holds the last test's preferences (the calendars chosen there).
        CalendarSettingsStore.INSTANCE = null
        // And the home list's valet card flag, which the last test's valet status may have set.
        AppUtils.valetModeEnabled = false
        // And the location source, made with the last test's app (its location manager, which this test's positions miss).
        location.EventEditor.instance = null
        // And the debugging preferences (the debug menu's switches), read through the last test's app.
        PollingPreferences.instance = null
        // And the shared view-model state made once per process (ViewModelDelegates' lazies): the last test's map
        // screens, never destroyed, still observe it and would take this test's one-shot events.
        for ((held, factory) in listOf(
            ViewModelDelegates.sharedViewModelLazy to FactoryProvider.FIRST_FACTORY,
            ViewModelDelegates.mainViewModelLazy to FactoryProvider.SECOND_FACTORY,
            ViewModelDelegates.dataViewModelLazy to FactoryProvider.THIRD_FACTORY,
            ViewModelDelegates.mainStateHolderLazy to FactoryProvider.FOURTH_FACTORY,
        )) if (held.isInitialized()) held.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(held, factory())
        // And the remote command controller, still polling for the last test's screen (it takes no poll until that ends).
        RemoteCommandController.shared = null
        // And the token refreshes' disposables, which the last test's app disposed as it terminated (a refresh added
        // there is dropped at once, and the callers waiting for it wait on).
        SessionState.compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    }

    @Before
    fun startServersAndApp() {
        servers = startServers()
        // RealApiStore and ApiUrls.buildLoginUrl read it when they build the client and the login address.
        System.setProperty("hmns.api.baseUrl", servers.api.baseUrl())
        // And the streaming service's client (RealApiStore.CINEMO_BASE_URL_PROPERTY) the stand-in music cloud.
        System.setProperty("hmns.cinemo.baseUrl", servers.cinemo.baseUrl())
        // And the vehicle pictures' host (ServiceBundle.buildImageUrl) the stand-in's image route.
        System.setProperty("hmns.images.baseUrl", servers.api.baseUrl() + "images/")
        // And Google's token endpoint (the calendar link's, ExternalServiceAddGoogleCalendarActivity.TOKEN_URL_PROPERTY) the stand-in's.
        System.setProperty("hmns.google.tokenUrl", servers.api.baseUrl() + "google/oauth2/token")
        dropStaleBundle()
        app.appSetting = ServiceBundle.getInstance(app).settings as AppSettings
        // The signed-in flag would carry over too.
        com.bumptech.glide.c_2.d = false
        // The push events' LiveData is made once per process; the last test's screens still observe the old one.
        NotificationLiveData.instance = NotificationLiveData(app)
        ActivityTracker.runningActivities.clear()
        ActivityTracker.stack.clear()
        // The user allowed what the manifest asks for, and exact alarms (Robolectric answers no permission request).
        shadowOf(app).grantPermissions(*app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
    }

    @After
    fun stopServers() = servers.close()

    /** The MAIN/LAUNCHER activity, started as the home screen starts it. */
    fun launch(): Activity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0)[0]
        return open(Intent(launcher).setClassName(app, info.activityInfo.name))
    }

    /** The screen opened last. */
    lateinit var screen: Activity

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity {
        screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        return screen
    }

    /** Runs the main looper (the app's background threads run meanwhile) until [check] gives a value, or 20 s. */
    fun <T> waitFor(check: () -> T?): T? {
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            check()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The next screen the app starts (null when it starts none within the wait). */
    fun nextScreen(): Intent? = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component != null } }

    /** The popup the app shows next (with this message, when given); fails when none shows within the wait. */
    fun alert(message: String? = null): AlertDialog = waitFor {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf {
            it.isShowing && (message == null || it.message() == message)
        }
    } ?: throw AssertionError("no popup" + (message?.let { " saying \"$it\"" } ?: ""))

    fun AlertDialog.message(): String? = findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun AlertDialog.press(which: Int) {
        getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The access token the app stored in its database, or null. */
    fun storedToken(): String? =
        (ServiceBundle.getInstance(app).fourth as AppDatabase).getOpenHelper().readableDatabase
            .query("SELECT access_token FROM AccessToken", arrayOf<Any?>())
            .use { if (it.moveToFirst()) it.getString(0) else null }

    /**
     * From the launch to the screen after the login: the splash routes to the login screen, whose WebView loads the
     * stand-in server's login page; the user's form post is done here over HTTP (Robolectric's WebView loads no page),
     * and the redirect it answers goes to the app's own WebViewClient, as the WebView would hand it over.
     * Returns the intent of the screen the login opens.
     */
    fun logIn(email: String = "driver@example.com", password: String = "Passw0rd!"): Intent? {
        launch()
        val login = nextScreen()
        assertEquals(LoginWebActivity::class.java.name, login?.component?.className)
        val webView = find(open(login!!).window.decorView, WebView::class.java)!!
        val pageUrl = shadowOf(webView).lastLoadedUrl
        assertNotNull("the login screen loads no page", pageUrl)

        val http = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build()
        val page = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build()
            .send(HttpRequest.newBuilder(URI(pageUrl)).build(), HttpResponse.BodyHandlers.ofString())
        assertEquals(200, page.statusCode())
        val form = Regex("type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\"").findAll(page.body())
            .associate { it.groupValues[1] to it.groupValues[2].replace("&amp;", "&") } +
            mapOf("username" to email, "password" to password)
        val body = form.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val post = http.send(
            HttpRequest.newBuilder(page.uri())
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(),
            HttpResponse.BodyHandlers.ofString()
        )
        assertEquals(302, post.statusCode())
        val redirect = post.headers().firstValue("Location").get()
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)
        return nextScreen()
    }

    fun <V : View> find(view: View, type: Class<V>): V? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
