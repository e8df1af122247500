package flowables

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

/** The source's items passed through [mapper]. [kind] only tells uses apart. */
class FlowableMapOperator(
    private val source: Publisher<*>,
    private val mapper: Function<Any, Any>,
    private val kind: Int,
) : Flowable<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(subscriber: Subscriber<in Any>) {
        Flowable.fromPublisher(source as Publisher<Any>).map(mapper).subscribe(subscriber)
    }
}
