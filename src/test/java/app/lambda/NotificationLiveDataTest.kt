package app.lambda

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import hmns.global.server.model.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Push events reach the app's screens through NotificationLiveData while something observes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationLiveDataTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun send(action: String, message: PushMessage?) {
        val intent = Intent(action)
        if (message != null) intent.putExtra("extra.notification.MESSAGE", message)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anObservedPushBroadcastDeliversItsMessageAndAnUnobservedOneIsMissed() {
        val liveData = NotificationLiveData(context)
        val received = mutableListOf<Any?>()
        val observer = Observer<Any?> { received += it }
        liveData.observeForever(observer)

        val message = PushMessage(null, null, "device")
        send("broadcast.action.PUSH_VEHICLE_STATUS_CHANGED", message)
        assertEquals(1, received.size)
        assertSame(message, received[0])

        // A broadcast without a message posts null: the screens refresh with nothing to show.
        send("broadcast.action.PUSH_CLEAR_MESSAGE", null)
        assertEquals(2, received.size)
        assertNull(received[1])

        liveData.removeObserver(observer)
        send("broadcast.action.PUSH_HAS_NEW_PUSH", PushMessage(null, null, "other"))
        assertNull(liveData.value)
        assertEquals(2, received.size)
    }

    @Test
    fun anActionOutsideThePushFilterIsIgnored() {
        val liveData = NotificationLiveData(context)
        val received = mutableListOf<Any?>()
        liveData.observeForever { received += it }
        send("broadcast.action.SOMETHING_ELSE", PushMessage(null, null, "device"))
        assertEquals(0, received.size)
    }
}
