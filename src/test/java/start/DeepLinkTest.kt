package start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import hmns.global.mobile.pages.deeplink.DeepLinkActivity
import hmns.global.mobile.pages.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A link opens DeepLinkActivity (as the manifest's filters deliver it); each host the app knows
 * takes a signed-out user to the splash with what the link asks for, and closes the link screen; an unknown one closes.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest : AppStart() {

    private fun follow(link: String): Intent? {
        // The link goes where the manifest's filters send it, as a browser hands it over.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
        val activity = open(view.setClassName(app, DeepLinkActivity::class.java.name))
        val next = nextScreen()
        // The link screen starts the splash and then closes, both on the thread its pending-state read answers on.
        assertTrue(waitFor { activity.isFinishing.takeIf { it } } == true)
        return next
    }

    private fun assertSplash(next: Intent?, releaseVehicle: String?, moveAction: String?) {
        assertEquals(SplashActivity::class.java.name, next?.component?.className)
        assertEquals(releaseVehicle, next!!.getStringExtra("EXTRA_IS_NEED_RELEASE_VEHICLE"))
        assertEquals(moveAction, next.getStringExtra("EXTRA_MOVE_ACTION"))
    }

    @Test
    fun home() = assertSplash(follow("ccapp://home"), "home", null)

    @Test
    fun selectVehicle() = assertSplash(follow("ccapp://selectvehicle"), "selectvehicle", null)

    @Test
    fun personalService() = assertSplash(follow("ccapp://personalservice"), null, "ACTION_MOVE_TO_PERSONAL_SERVICE_PAGE")

    @Test
    fun dynamicLinkToHome() = assertSplash(follow("https://go.carmaker.example/action/openhome"), "home", null)

    @Test
    fun downloadApp() = assertSplash(follow("https://links.carmaker.example/eu/download-app"), null, "ACTION_MOVE_TO_KIA_STORE_PAGE")

    @Test
    fun unknownHostCloses() {
        val activity = open(Intent(Intent.ACTION_VIEW, Uri.parse("ccapp://garage")).setClassName(app, DeepLinkActivity::class.java.name))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
