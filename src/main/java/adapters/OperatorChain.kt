package adapters

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A completable made of a source and one step, chosen by [kind]: kind 5 maps the single [source]'s
 * value to the completable the [mapper] gives and runs it; any other kind runs the completable
 * [source] and, when it fails, goes on with the completable the mapper gives for the error.
 */
class OperatorChain(val kind: Int, private val source: Any, private val mapper: Function<*, *>) : Ba.b_2() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: CompletableObserver) {
        val chain = if (kind == 5) {
            Single.wrap(source as SingleSource<Any>)
                .flatMapCompletable(mapper as Function<Any, CompletableSource>)
        } else {
            Completable.wrap(source as CompletableSource)
                .onErrorResumeNext(mapper as Function<Throwable, CompletableSource>)
        }
        chain.subscribe(observer)
    }
}
