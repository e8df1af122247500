package subscribers

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes with the error handler first and the value handler second. */
fun <T : Any> Single<T>.subscribeMaybeBy(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })

/** Subscribes with the error handler first and the completion handler second. */
fun Completable.subscribeCompletableBy(onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
    subscribe({ onComplete() }, { onError(it) })
