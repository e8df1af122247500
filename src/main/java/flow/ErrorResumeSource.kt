package flow

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

/** A flow that, when its source fails, goes on with the flow that the fallback makes from the error. */
class ErrorResumeSource(
    private val source: Publisher<out Any>,
    private val fallback: Function<in Throwable, out Publisher<out Any>>
) : Flowable<Any>() {

    override fun subscribeActual(subscriber: Subscriber<in Any>) {
        Flowable.fromPublisher(source).map { it as Any }.onErrorResumeNext(fallback).subscribe(subscriber)
    }
}
