package remote

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.base.OneShotEvent

/**
 * The process-wide signal that a vehicle poll has ended; the main screen reloads its status on each
 * one. Every end of a poll is posted once (as a one-shot event).
 */
object PollingEvents {
    @JvmField
    val event = MutableLiveData<OneShotEvent<Any?>>()

    /** Posts the end of a poll of [type] (any thread). */
    @JvmStatic
    fun post(type: Any) {
        Handler(Looper.getMainLooper()).post { event.value = OneShotEvent(type) }
    }
}
