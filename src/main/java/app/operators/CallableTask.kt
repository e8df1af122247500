package app.operators

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import rxcore.SingleResult
import java.util.concurrent.Callable

/** A single of what the task returns when subscribed to (kind 0: a Callable), failing with what it throws. */
class CallableTask(private val task: Callable<*>, val kind: Int) : SingleResult() {
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        Single.fromCallable { task.call() as Any }.subscribe(observer)
    }
}
