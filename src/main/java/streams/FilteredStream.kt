package streams

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Predicate
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import tasks.StreamTask

/** The source's values that pass the predicate (kind 1: filter). */
class FilteredStream(private val source: Publisher<*>, private val predicate: Predicate<*>, val kind: Int) : StreamTask() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(subscriber: Subscriber<in Any>) {
        Flowable.fromPublisher(source as Publisher<Any>).filter(predicate as Predicate<Any>).subscribe(subscriber)
    }
}
