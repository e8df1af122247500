package operators

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * A completable made only when it is subscribed to, from its supplier (kind 2: the step that
 * follows a vehicle selection).
 */
class DeferredSource(@JvmField val kind: Int, private val supplier: Supplier<out CompletableSource>) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        Completable.defer(supplier).subscribe(observer)
    }
}
