package operators

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Predicate

/** A completable that completes instead of failing when the predicate accepts the error (onErrorComplete). */
class ErrorFilter(val source: CompletableSource, val predicate: Any) : Completable() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: CompletableObserver) {
        Completable.wrap(source).onErrorComplete(predicate as Predicate<in Throwable>).subscribe(observer)
    }
}
