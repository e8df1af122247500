package rx

import io.reactivex.rxjava3.disposables.Disposable

/** Subscription helpers. */
object ObservableUtils {
    /** Cancels the subscription unless it already is. */
    @JvmStatic
    fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }
}
