package tasksutil

import async.TaskResult
import async.TaskSource
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

/** Makes and combines [TaskResult]s. */
object TaskHelpers {

    private val direct = Executor { it.run() }

    /** A task already completed with [value]. */
    @JvmStatic
    fun completed(value: Any?): TaskResult = TaskSource().apply { setResult(value) }.task

    /**
     * A task that completes with null once every one of [tasks] has completed (successfully or
     * not); an empty list gives a completed task.
     */
    @JvmStatic
    fun allOf(tasks: Collection<TaskResult>): TaskResult {
        if (tasks.isEmpty()) return completed(null)
        val source = TaskSource()
        val remaining = AtomicInteger(tasks.size)
        for (task in tasks) {
            task.addListener(direct, Runnable {
                if (remaining.decrementAndGet() == 0) source.setResult(null)
            })
        }
        return source.task
    }
}
