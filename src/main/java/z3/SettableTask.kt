package z3

import android.app.Activity
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor
import com.google.android.gms.tasks.RuntimeExecutionException

/**
 * A task the app completes itself: q sets the result, p the failure, r cancels it; d tells whether it was
 * cancelled. The listeners and continuations are those of the Tasks library's task behind it.
 */
class SettableTask<T> : Task<T>() {
    private val cancellation = CancellationTokenSource()
    private val source = TaskCompletionSource<T>(cancellation.token)
    private val task: Task<T> get() = source.task

    val d: Boolean get() = task.isCanceled

    fun p(e: Exception) {
        source.trySetException(e)
    }

    fun q(result: T) {
        source.trySetResult(result)
    }

    fun r(): Boolean {
        if (task.isComplete) return false
        cancellation.cancel()
        return true
    }

    /** The task of continuation's result once this one succeeds (onSuccessTask). */
    fun <R> m(executor: Executor, continuation: TaskSuccessContinuation<T, R>): SettableTask<R> {
        val next = SettableTask<R>()
        task.addOnCompleteListener(executor) { done ->
            when {
                done.isCanceled -> next.r()
                !done.isSuccessful -> next.p(done.exception ?: IllegalStateException("Task failed"))
                else -> try {
                    forward(continuation.s(done.result), next)
                } catch (e: Exception) {
                    next.p(e)
                }
            }
        }
        return next
    }

    /** The task of continuation's value once this one has finished, in any way (continueWith). */
    fun n(executor: Executor, continuation: TaskContinuation): SettableTask<Any?> {
        val next = SettableTask<Any?>()
        task.addOnCompleteListener(executor) { done ->
            try {
                next.q(continuation.r(done))
            } catch (e: RuntimeExecutionException) {
                val cause = e.cause
                next.p(if (cause is Exception) cause else e)
            } catch (e: Exception) {
                next.p(e)
            }
        }
        return next
    }

    private fun <R> forward(from: Task<R>?, to: SettableTask<R>) {
        if (from == null) {
            to.p(NullPointerException("Continuation returned null"))
            return
        }
        from.addOnCompleteListener(TaskExecutors.b) { done ->
            when {
                done.isCanceled -> to.r()
                done.isSuccessful -> to.q(done.result)
                else -> to.p(done.exception ?: IllegalStateException("Task failed"))
            }
        }
    }

    override fun addOnFailureListener(listener: OnFailureListener): Task<T> = apply { task.addOnFailureListener(listener) }

    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<T> =
        apply { task.addOnFailureListener(activity, listener) }

    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<T> =
        apply { task.addOnFailureListener(executor, listener) }

    override fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> = apply { task.addOnSuccessListener(listener) }

    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in T>): Task<T> =
        apply { task.addOnSuccessListener(activity, listener) }

    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in T>): Task<T> =
        apply { task.addOnSuccessListener(executor, listener) }

    override fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = apply { task.addOnCompleteListener(listener) }

    override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<T>): Task<T> =
        apply { task.addOnCompleteListener(executor, listener) }

    override fun addOnCanceledListener(listener: OnCanceledListener): Task<T> = apply { task.addOnCanceledListener(listener) }

    override fun addOnCanceledListener(executor: Executor, listener: OnCanceledListener): Task<T> =
        apply { task.addOnCanceledListener(executor, listener) }

    override fun <R> continueWith(executor: Executor, continuation: Continuation<T, R>): Task<R> =
        task.continueWith(executor, continuation)

    override fun <R> continueWithTask(executor: Executor, continuation: Continuation<T, Task<R>>): Task<R> =
        task.continueWithTask(executor, continuation)

    override fun <R> onSuccessTask(executor: Executor, continuation: SuccessContinuation<T, R>): Task<R> =
        task.onSuccessTask(executor, continuation)

    override fun getException(): Exception? = task.exception

    override fun getResult(): T = task.result

    override fun <X : Throwable> getResult(type: Class<X>): T = task.getResult(type)

    override fun isCanceled(): Boolean = task.isCanceled

    override fun isComplete(): Boolean = task.isComplete

    override fun isSuccessful(): Boolean = task.isSuccessful
}
