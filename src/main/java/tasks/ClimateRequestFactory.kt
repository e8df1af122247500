package tasks

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Play services tasks made from values the app already has. */
object ClimateRequestFactory {
    /** A task already completed with [value]. */
    @JvmStatic
    fun completedTask(value: Any?): Task<Any?> = Tasks.forResult(value)
}
