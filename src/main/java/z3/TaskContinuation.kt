package z3

import com.google.android.gms.tasks.Task

/** A step run once a task has finished (the Tasks continuation): r gets the finished task and returns the next value. */
interface TaskContinuation {
    fun r(task: Task<*>): Any?
}
