package disposable

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

/** Puts a disposable in an emitter or a slot, disposing the one it replaces. */
object DisposableRefs {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun set(target: Any, disposable: Disposable?): Boolean {
        when (target) {
            is ObservableEmitter<*> -> target.setDisposable(disposable)
            is FlowableEmitter<*> -> target.setDisposable(disposable)
            is SingleEmitter<*> -> target.setDisposable(disposable)
            is MaybeEmitter<*> -> target.setDisposable(disposable)
            is CompletableEmitter -> target.setDisposable(disposable)
            is AtomicReference<*> -> return DisposableHelper.set(target as AtomicReference<Disposable?>, disposable)
            else -> throw IllegalArgumentException("Not an emitter or slot: $target")
        }
        return true
    }
}
