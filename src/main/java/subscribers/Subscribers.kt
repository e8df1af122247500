package subscribers

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes with the error handler first and the value handler second. */
@Suppress("UNCHECKED_CAST")
fun Single<*>.subscribeMaybeBy(onError: (Throwable) -> Unit, onSuccess: (Any?) -> Unit): Disposable =
    (this as Single<Any>).subscribe({ onSuccess(it) }, { onError(it) })

/** Subscribes with the error handler first and the completion handler second. */
fun Completable.subscribeCompletableBy(onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
    subscribe({ onComplete() }, { onError(it) })
