package adapters

import io.reactivex.rxjava3.core.Flowable
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

/** A publisher that is not a Flowable yet, wrapped as one (the kind is kept and changes nothing). */
class PublisherFlowable(val kind: Int, private val source: Publisher<*>) : Flowable<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(subscriber: Subscriber<in Any>) = (source as Publisher<Any>).subscribe(subscriber)
}
