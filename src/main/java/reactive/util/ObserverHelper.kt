package reactive.util

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.internal.util.NotificationLite

/**
 * Hands one queued notification (a value, an error or the completion, as RxJava's blocking
 * observer queues them) to the observer; true when it ended the stream.
 */
object ObserverHelper {
    @JvmStatic
    fun accept(observer: Observer<*>, notification: Any?): Boolean =
        NotificationLite.acceptFull(notification, observer)
}
