package subscription

import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.reactivestreams.Subscription

/** Checks that a subscriber gets only one upstream: a second one is cancelled and reported. */
object SubscriptionValidator {
    @JvmStatic
    fun validate(current: Subscription?, next: Subscription?): Boolean {
        if (next == null) {
            RxJavaPlugins.onError(NullPointerException("next is null"))
            return false
        }
        if (current != null) {
            next.cancel()
            RxJavaPlugins.onError(IllegalStateException("Subscription already set!"))
            return false
        }
        return true
    }
}
