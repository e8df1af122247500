package z3

import com.google.android.gms.tasks.Task

/** Turns the result of a task that succeeded into the next task (the Tasks success continuation). */
interface TaskSuccessContinuation<T, R> {
    fun s(result: T): Task<R>
}
