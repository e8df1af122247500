package disposables

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable

/** A subscription that holds nothing, and the calls that end an observer at once with it. */
enum class EmptyHandle : Disposable {
    INSTANCE;

    override fun dispose() {}

    override fun isDisposed(): Boolean = this == INSTANCE

    companion object {
        @JvmStatic
        fun complete(observer: Observer<*>) = EmptyDisposable.complete(observer)

        @JvmStatic
        fun observerError(e: Throwable, observer: Observer<*>) = EmptyDisposable.error(e, observer)

        @JvmStatic
        fun completableError(e: Throwable, observer: CompletableObserver) = EmptyDisposable.error(e, observer)
    }
}
