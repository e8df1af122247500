package streams

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import tasks.StreamTask

/**
 * Streams one after another: (source, mapper) each value turned into a stream by the mapper and
 * those streams concatenated (concatMap); (kind, sources...) the sources' values in order (concat).
 */
class ConcatStream private constructor(private val build: () -> Flowable<Any>) : StreamTask() {
    @Suppress("UNCHECKED_CAST")
    constructor(source: Publisher<*>, mapper: Function<*, *>) : this({
        val f = mapper as Function<Any, Any>
        Flowable.fromPublisher(source as Publisher<Any>).concatMap { v: Any -> f.apply(v) as Publisher<Any> }
    })

    @Suppress("UNCHECKED_CAST")
    constructor(kind: Int, vararg sources: Publisher<*>) : this({
        Flowable.concatArray(*sources.map { it as Publisher<Any> }.toTypedArray())
    })

    override fun subscribeActual(subscriber: Subscriber<in Any>) {
        build().subscribe(subscriber)
    }
}
