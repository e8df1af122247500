package reactive.subscriptions

import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription
import org.reactivestreams.Subscriber

/** Ends a subscriber that gets no values: it is given the empty subscription, then the error or the completion. */
object EmptySubscribers {
    @JvmStatic
    fun error(e: Throwable, subscriber: Subscriber<*>) = EmptySubscription.error(e, subscriber)

    @JvmStatic
    fun complete(subscriber: Subscriber<*>) = EmptySubscription.complete(subscriber)
}
