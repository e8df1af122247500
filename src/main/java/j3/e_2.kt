package j3

import io.reactivex.rxjava3.exceptions.Exceptions
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/** Helpers of the app's task and Rx code: finished tasks, tasks run on an executor, fatal-error checks. */
object e_2 {
    /** A task already holding value. */
    @JvmStatic
    fun <T> y(value: T): z3.SettableTask<T> = z3.SettableTask<T>().also { it.q(value) }

    /** A task completed with callable's result (or failure) after it runs on executor. */
    @JvmStatic
    fun <T> e(executor: Executor, callable: Callable<T>): z3.SettableTask<T> {
        val task = z3.SettableTask<T>()
        executor.execute {
            try {
                task.q(callable.call())
            } catch (e: Exception) {
                task.p(e)
            } catch (t: Throwable) {
                task.p(RuntimeException(t))
            }
        }
        return task
    }

    /** Rethrows the errors no Rx chain may swallow (VirtualMachineError, ThreadDeath, LinkageError). */
    @JvmStatic
    fun g0(e: Throwable) {
        Exceptions.throwIfFatal(e)
    }
}
