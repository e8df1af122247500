package rx.actions

import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

/** A subscription that runs [action] once when it is first disposed. [kind] tells uses apart. */
class ActionDisposable(private val kind: Int, private val action: Runnable) : Disposable {
    private val disposed = AtomicBoolean()

    override fun dispose() {
        if (disposed.compareAndSet(false, true)) action.run()
    }

    override fun isDisposed(): Boolean = disposed.get()
}
