package singles

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource

/** A single whose value is first handed to [onSuccess], then passed on (doOnSuccess). */
class DoOnSuccessSingle(private val source: SingleSource<*>, private val onSuccess: (Any) -> Unit) : Single<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        Single.wrap(source as SingleSource<Any>).doOnSuccess { onSuccess(it) }.subscribe(observer)
    }
}
