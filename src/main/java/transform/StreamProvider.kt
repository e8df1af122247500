package transform

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import reactive.FlowableStream
import reactive.MaybeStream
import reactive.ObservableStream

/** Gives a stream of each RxJava kind (the adapter's sources). */
interface StreamProvider {
    fun observable(): ObservableStream

    fun flowable(): FlowableStream

    fun completable(): Completable

    fun maybe(): MaybeStream

    fun single(): Single<*>
}
