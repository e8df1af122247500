package singles

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver

/** A single of the value the supplier returns on subscribe (kind 0), failing when it throws. */
class ValueSingle(val kind: Int, private val supplier: () -> Any) : Single<Any>() {
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        Single.fromCallable { supplier() }.subscribe(observer)
    }
}
