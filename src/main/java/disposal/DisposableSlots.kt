package disposal

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

/** Puts a subscription in a slot without disposing the one it replaces (a disposed slot disposes the new one). */
object DisposableSlots {
    @JvmStatic
    fun replace(slot: AtomicReference<Disposable>, disposable: Disposable?): Boolean =
        DisposableHelper.replace(slot, disposable)
}
