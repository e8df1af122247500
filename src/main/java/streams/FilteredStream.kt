package streams

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Predicate
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import tasks.StreamTask

/** The source's values that pass the test (kind 1: filter); the test may be a Predicate or a function giving a Boolean. */
class FilteredStream(private val source: Publisher<*>, private val predicate: Any, val kind: Int) : StreamTask() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(subscriber: Subscriber<in Any>) {
        val test: Predicate<Any> = when (val p = predicate) {
            is Predicate<*> -> p as Predicate<Any>
            is io.reactivex.rxjava3.functions.Function<*, *> -> Predicate { (p as io.reactivex.rxjava3.functions.Function<Any, Any>).apply(it) as Boolean }
            is Function1<*, *> -> Predicate { (p as (Any) -> Any?)(it) as Boolean }
            else -> throw IllegalArgumentException("Not a test: $p")
        }
        Flowable.fromPublisher(source as Publisher<Any>).filter(test).subscribe(subscriber)
    }
}
