package references

import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

/** Keeps a subscription in a shared reference so it can be disposed later from elsewhere. */
object DisposableReferences {
    @JvmStatic
    fun store(reference: AtomicReference<Disposable?>, disposable: Disposable?) {
        reference.set(disposable)
    }
}
