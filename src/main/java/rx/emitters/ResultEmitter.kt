package rx.emitters

import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

/** What a hand-written source feeds: values go to onNext, and serialDisposable holds the cleanup of the subscription. */
interface ResultEmitter {
    val serialDisposable: AtomicReference<Disposable?>

    fun onNext(value: Any)
}
