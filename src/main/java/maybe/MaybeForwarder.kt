package maybe

import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

/** Hands a maybe's outcome on to an observer of a stream: a value and completion, or completion, or an error. */
class MaybeForwarder(private val downstream: Observer<in Any>) : AtomicReference<Disposable>(), MaybeObserver<Any>, Disposable {
    override fun onSubscribe(d: Disposable) {
        if (DisposableHelper.setOnce(this, d)) downstream.onSubscribe(this)
    }

    override fun onSuccess(t: Any) {
        downstream.onNext(t)
        downstream.onComplete()
    }

    override fun onError(e: Throwable) = downstream.onError(e)

    override fun onComplete() = downstream.onComplete()

    override fun dispose() { DisposableHelper.dispose(this) }

    override fun isDisposed(): Boolean = DisposableHelper.isDisposed(get())
}
