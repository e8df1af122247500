package requests

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Makes tasks for request chains. */
object ClimateRequestFactory {
    /** A task already completed with [value]. */
    @JvmStatic
    fun completed(value: Any?): Task<Any?> = Tasks.forResult(value)
}
