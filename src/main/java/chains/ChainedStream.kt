package chains

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/**
 * Kind 5 (authenticate's PIN save): the first value of [source] goes through [mapper], and the
 * completable it gives does the work. An empty source fails with NoSuchElementException.
 */
class ChainedStream(val kind: Int, private val source: Publisher<*>, private val mapper: Function<*, *>) : Completable() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: CompletableObserver) {
        val f = mapper as Function<Any, Any>
        Flowable.fromPublisher(source as Publisher<Any>)
            .firstOrError()
            .flatMapCompletable { f.apply(it) as CompletableSource }
            .subscribe(observer)
    }
}
