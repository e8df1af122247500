package streams

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import tasks.StreamTask

/** Each of the source's values turned by the mapper into an iterable whose items are emitted in turn (flatMapIterable). */
class IterableStream(private val source: Publisher<*>, private val mapper: Function<*, *>, private val bufferSize: Int) : StreamTask() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(subscriber: Subscriber<in Any>) {
        val f = mapper as Function<Any, Any>
        Flowable.fromPublisher(source as Publisher<Any>)
            .flatMapIterable({ v: Any -> f.apply(v) as Iterable<Any> }, bufferSize)
            .subscribe(subscriber)
    }
}
