package rxsources

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import java.util.concurrent.Callable
import rxcore.SingleResult

/** Runs [callable] for each subscriber and emits its result; a null result or a throw fails it. */
class CallableSingle(private val callable: Callable<*>) : SingleResult() {

    override fun subscribeActual(observer: SingleObserver<in Any>) {
        Single.fromCallable<Any> { callable.call() }.subscribe(observer)
    }
}
