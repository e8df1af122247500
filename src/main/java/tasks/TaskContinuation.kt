package tasks

import com.google.android.gms.tasks.Task

/** Runs after a Play services task has finished and gives the next step's result. */
interface TaskContinuation {
    fun then(task: Task<*>): Any?
}
