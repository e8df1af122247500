package streams

import io.reactivex.rxjava3.core.Flowable
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import tasks.StreamTask

/**
 * The source run again each time it completes (kind 1: repeatWhen): [predicate] is given the
 * stream of completions and answers when to resubscribe (the live tracking delays each by 50 s, so
 * the trace is polled). The handler may be a Function or a Kotlin function.
 */
class FilteredStream(private val source: Publisher<*>, private val predicate: Any, val kind: Int) : StreamTask() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(subscriber: Subscriber<in Any>) {
        val handler: (Any) -> Any? = when (val p = predicate) {
            is io.reactivex.rxjava3.functions.Function<*, *> -> { value -> (p as io.reactivex.rxjava3.functions.Function<Any, Any?>).apply(value) }
            is Function1<*, *> -> p as (Any) -> Any?
            else -> throw IllegalArgumentException("Not a repeat handler: $p")
        }
        Flowable.fromPublisher(source as Publisher<Any>)
            .repeatWhen { completions -> handler(Ba.AppFlowable.of(completions)) as Publisher<*> }
            .subscribe(subscriber)
    }
}
