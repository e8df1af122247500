package flowables

import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

/** What a hand-written flowable source feeds: values go to onNext; serialSlot holds the subscription's cleanup. */
interface BufferedEmitter {
    val serialSlot: AtomicReference<Disposable>

    fun onNext(value: Any)
}
