package streams

import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription
import org.reactivestreams.Subscriber
import tasks.StreamTask

/** The stream that completes at once with no values; INSTANCE is its one instance. */
class EmptyStream private constructor() : StreamTask() {
    override fun subscribeActual(subscriber: Subscriber<in Any>) {
        EmptySubscription.complete(subscriber)
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyStream()
    }
}
