package async

import java.util.concurrent.Executor

/**
 * The outcome of background work that completes once, with a result or an exception. Listeners
 * added before or after completion are each run once, on the executor they were added with.
 */
class TaskResult {

    /** Gets the next result from a completed task. */
    fun interface Continuation {
        fun then(task: TaskResult): Any?
    }

    private val lock = Object()
    private val listeners = ArrayList<Pair<Executor, Runnable>>()

    @Volatile
    var isComplete: Boolean = false
        private set
    var result: Any? = null
        private set
    var exception: Exception? = null
        private set

    val isSuccessful: Boolean
        get() = isComplete && exception == null

    internal fun complete(value: Any?, error: Exception?): Boolean {
        val pending: List<Pair<Executor, Runnable>>
        synchronized(lock) {
            if (isComplete) return false
            result = value
            exception = error
            isComplete = true
            pending = ArrayList(listeners)
            listeners.clear()
        }
        pending.forEach { (executor, runnable) -> executor.execute(runnable) }
        return true
    }

    /** Runs [listener] on [executor] once this task is complete. */
    fun addListener(executor: Executor, listener: Runnable): TaskResult {
        synchronized(lock) {
            if (!isComplete) {
                listeners.add(executor to listener)
                return this
            }
        }
        executor.execute(listener)
        return this
    }

    /**
     * A task completed with what [continuation] returns for this one, run on [executor]; a throw
     * from it fails the new task.
     */
    fun continueOn(executor: Executor, continuation: Continuation): TaskResult {
        val next = TaskSource()
        addListener(executor, Runnable {
            try {
                next.setResult(continuation.then(this))
            } catch (e: Exception) {
                next.setException(e)
            }
        })
        return next.task
    }
}
