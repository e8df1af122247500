package adapters

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource

/** A completable source that is not a Completable yet, wrapped as one (the kind is kept and changes nothing). */
class ProducerCompletable(val kind: Int, private val source: CompletableSource) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) = source.subscribe(observer)
}
