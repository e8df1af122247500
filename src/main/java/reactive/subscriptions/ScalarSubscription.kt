package reactive.subscriptions

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import java.util.concurrent.atomic.AtomicInteger

/**
 * Hands one value to the subscriber on its first valid request, then completes. A request that
 * is not positive is reported to RxJava's error handler; cancel before the request drops the value.
 */
class ScalarSubscription<T>(private val value: T, private val subscriber: Subscriber<in T>) : Subscription {
    // 0 waiting for a request, 1 emitted, 2 cancelled
    private val state = AtomicInteger(0)

    override fun request(n: Long) {
        if (!SubscriptionHelper.validate(n)) {
            return
        }
        if (state.compareAndSet(0, 1)) {
            subscriber.onNext(value)
            if (state.get() != 2) {
                subscriber.onComplete()
            }
        }
    }

    override fun cancel() {
        state.set(2)
    }
}
