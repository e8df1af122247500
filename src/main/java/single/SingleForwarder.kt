package single

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

/** Hands a single's outcome on to an observer of a stream: its value and completion, or an error. */
class SingleForwarder(private val downstream: Observer<in Any>) : AtomicReference<Disposable>(), SingleObserver<Any>, Disposable {
    override fun onSubscribe(d: Disposable) {
        if (DisposableHelper.setOnce(this, d)) downstream.onSubscribe(this)
    }

    override fun onSuccess(t: Any) {
        downstream.onNext(t)
        downstream.onComplete()
    }

    override fun onError(e: Throwable) = downstream.onError(e)

    override fun dispose() { DisposableHelper.dispose(this) }

    override fun isDisposed(): Boolean = DisposableHelper.isDisposed(get())
}
