package app.completable

import app.rx.SingleTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** The source's result handed to [mapper], whose completable ends this one (flatMapCompletable). */
@Suppress("UNCHECKED_CAST")
class CompletableChain(kind: Int, source: SingleSource<*>, mapper: Function<Any, Any>) : Completable() {
    private val chain: Completable =
        Single.wrap(source as SingleSource<Any>).flatMapCompletable { mapper.apply(it) as CompletableSource }

    override fun subscribeActual(observer: CompletableObserver) = chain.subscribe(observer)

    /** After this completes, the result of [next]. */
    fun thenSingle(next: SingleSource<*>): SingleTask = SingleTask(andThen(next as SingleSource<Any>))
}
