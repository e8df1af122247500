package requests

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * A one-shot result callback of the digital key framework: the binder stub hands the outcome to
 * [complete] or [fail], which pass it on to the subclass's [onSuccess] or [onFailure].
 * The companion makes tasks for request chains.
 */
abstract class ClimateRequestFactory {
    abstract fun onSuccess(o: Any?)

    abstract fun onFailure(e: RuntimeException)

    fun complete(result: Any?) = onSuccess(result)

    fun fail(error: RuntimeException) = onFailure(error)

    companion object {
        /** A task already completed with [value]. */
        @JvmStatic
        fun completed(value: Any?): Task<Any?> = Tasks.forResult(value)
    }
}
