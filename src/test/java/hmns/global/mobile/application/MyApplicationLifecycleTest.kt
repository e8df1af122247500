package hmns.global.mobile.application

import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The application comes from the manifest and keeps the foreground/background state of
 * the whole process; going to the background arms a task 10 seconds out, and coming back cancels it.
 */
@RunWith(RobolectricTestRunner::class)
class MyApplicationLifecycleTest {

    private val app: MyApplication = RuntimeEnvironment.getApplication() as MyApplication
    private val owner = ProcessLifecycleOwner.get()
    private val mainLooper = shadowOf(Looper.getMainLooper())

    private fun tenSecondsFromNow() = Duration.ofMillis(SystemClock.uptimeMillis() + 10_000L)

    @Test
    fun theManifestStartsMyApplicationWithItsSettings() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        // onCreate ran whole: its last step hands out the settings.
        assertTrue(app.appSetting != null)
    }

    @Test
    fun stopArmsTheBackgroundTaskTenSecondsOutAndStartCancelsIt() {
        app.onStateChanged(owner, Lifecycle.Event.ON_START)
        assertTrue(app.isAppForeground)
        mainLooper.idle()

        app.onStateChanged(owner, Lifecycle.Event.ON_STOP)
        assertFalse(app.isAppForeground)
        assertEquals(tenSecondsFromNow(), mainLooper.nextScheduledTaskTime)

        mainLooper.idleFor(Duration.ofSeconds(5))
        app.onStateChanged(owner, Lifecycle.Event.ON_START)
        assertTrue(app.isAppForeground)
        mainLooper.idle()
        assertEquals(Duration.ZERO, mainLooper.nextScheduledTaskTime)
    }

    @Test
    fun aSecondStopRestartsTheWindowWithOneTaskQueued() {
        app.onStateChanged(owner, Lifecycle.Event.ON_STOP)
        mainLooper.idleFor(Duration.ofSeconds(6))
        app.onStateChanged(owner, Lifecycle.Event.ON_STOP)
        // The first task was removed: the only one queued is 10 seconds after the second stop.
        assertEquals(tenSecondsFromNow(), mainLooper.nextScheduledTaskTime)
        mainLooper.idleFor(Duration.ofSeconds(10))
        assertEquals(Duration.ZERO, mainLooper.nextScheduledTaskTime)
        assertFalse(app.isAppForeground)
    }
}
