package disposable

import io.reactivex.rxjava3.disposables.Disposable

/**
 * A container of subscriptions that disposes them all at once; after dispose, added ones are
 * disposed at once. kind is kept for the callers that create it with one.
 */
class CompositeDisposable(val kind: Int) : Disposable {
    private val delegate = io.reactivex.rxjava3.disposables.CompositeDisposable()

    fun add(disposable: Disposable): Boolean = delegate.add(disposable)

    fun remove(disposable: Disposable): Boolean = delegate.remove(disposable)

    fun clear() = delegate.clear()

    override fun dispose() = delegate.dispose()

    override fun isDisposed(): Boolean = delegate.isDisposed
}
