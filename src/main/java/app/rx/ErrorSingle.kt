package app.rx

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.functions.Supplier
import java.util.concurrent.Callable

/**
 * A single deferred to each subscription: mode 1 fails with the error its task makes, mode 2
 * succeeds with the value its task returns (the task runs anew for every subscriber; a task that
 * throws fails with what it threw).
 */
class ErrorSingle(private val errorTask: Any, val mode: Int) : Single<Any>() {

    override fun subscribeActual(observer: SingleObserver<in Any>) {
        if (mode == 2) {
            Single.fromCallable<Any> { makeValue() }.subscribe(observer)
        } else {
            Single.error<Any>(Supplier { makeError() }).subscribe(observer)
        }
    }

    private fun makeValue(): Any = when (val task = errorTask) {
        is Supplier<*> -> task.get()
        is Callable<*> -> task.call()
        is Function0<*> -> task.invoke()
        else -> task
    } ?: Unit

    private fun makeError(): Throwable = when (val task = errorTask) {
        is Supplier<*> -> task.get() as Throwable
        is Callable<*> -> task.call() as Throwable
        is Function0<*> -> task.invoke() as Throwable
        is Throwable -> task
        else -> throw IllegalArgumentException("Not an error task: $task")
    }
}
