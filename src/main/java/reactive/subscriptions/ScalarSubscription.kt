package reactive.subscriptions

import org.reactivestreams.Subscriber

/** RxJava's subscription that hands one value to the subscriber on its first request, made value first. */
class ScalarSubscription<T : Any>(value: T, subscriber: Subscriber<in T>) :
    io.reactivex.rxjava3.internal.subscriptions.ScalarSubscription<T>(subscriber, value)
