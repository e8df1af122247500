package streams

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import tasks.StreamTask

/** The stream the mapper makes from one ready value (kind 0), instead of concatenating a one-value source. */
class ScalarMapStream(val kind: Int, private val value: Any, private val mapper: Function<*, *>) : StreamTask() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(subscriber: Subscriber<in Any>) {
        val mapped = try {
            (mapper as Function<Any, Any?>).apply(value) as Publisher<Any>?
        } catch (e: Throwable) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e)
            EmptySubscription.error(e, subscriber)
            return
        }
        if (mapped == null) {
            EmptySubscription.error(NullPointerException("The mapper returned a null Publisher"), subscriber)
            return
        }
        Flowable.fromPublisher(mapped).subscribe(subscriber)
    }
}
