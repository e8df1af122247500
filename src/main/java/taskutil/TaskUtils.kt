package taskutil

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Tasks that are already done. */
object TaskUtils {
    @JvmStatic
    fun <T> completed(value: T?): Task<T?> = Tasks.forResult(value)
}
