package app.rx

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.functions.Supplier
import java.util.concurrent.Callable

/**
 * A single that fails, on each subscription, with the error its task makes (the task runs anew
 * for every subscriber; a task that throws fails with what it threw). mode is kept for the
 * callers that create it with one.
 */
class ErrorSingle(private val errorTask: Any, val mode: Int) : Single<Any>() {

    override fun subscribeActual(observer: SingleObserver<in Any>) {
        Single.error<Any>(Supplier { makeError() }).subscribe(observer)
    }

    private fun makeError(): Throwable = when (val task = errorTask) {
        is Supplier<*> -> task.get() as Throwable
        is Callable<*> -> task.call() as Throwable
        is Function0<*> -> task.invoke() as Throwable
        is Throwable -> task
        else -> throw IllegalArgumentException("Not an error task: $task")
    }
}
