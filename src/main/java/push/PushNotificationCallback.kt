package push

import java.io.Serializable

/** Told of a push-side event: its code and the value that came with it. */
interface PushNotificationCallback {
    fun onEvent(code: Int, value: Serializable?)
}
