package flowables

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

/** The source, going on with the publisher [resume] gives for its error. */
class FlowableErrorResume(
    private val source: Publisher<*>,
    private val resume: Function<Throwable, Any>,
) : Flowable<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(subscriber: Subscriber<in Any>) {
        Flowable.fromPublisher(source as Publisher<Any>)
            .onErrorResumeNext { error: Throwable -> resume.apply(error) as Publisher<Any> }
            .subscribe(subscriber)
    }
}
