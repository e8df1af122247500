package app.support.util

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Opens an activity with the given extras (CommonUtils.startActivityWithParams as a top-level call). */
fun startActivityWithParams(context: Context, cls: Class<*>?, params: Array<out Pair<String, Any?>>) =
    CommonUtils.startActivity(context, cls, params)

/** Subscribes with Kotlin callbacks (CommonUtils' subscribeBy as a top-level extension). */
fun <T : Any> Observable<T>.subscribeBy(
    onError: Function1<Throwable, Unit> = app.functions.UnitHandler.onErrorStub,
    onComplete: Function0<Unit> = app.functions.UnitSupplier.onCompleteStub,
    onNext: Function1<T, Unit>
): Disposable = with(CommonUtils.Companion) { this@subscribeBy.subscribeBy(onError, onComplete, onNext) }
