package z3

/** Completes its task from outside (the Tasks completion source): b sets the result, a the failure. */
class TaskCompleter<T> {
    @JvmField
    val task: SettableTask<T> = SettableTask()

    fun b(result: T) {
        task.q(result)
    }

    fun a(e: Exception?) {
        task.p(e ?: IllegalStateException("Task failed without an exception"))
    }
}
