package async

/** Completes its [task] once, with a result or an exception. */
class TaskSource {

    val task = TaskResult()

    fun setResult(value: Any?) {
        check(task.complete(value, null)) { "Task is already complete" }
    }

    fun setException(error: Exception) {
        check(task.complete(null, error)) { "Task is already complete" }
    }

    fun trySetResult(value: Any?): Boolean = task.complete(value, null)

    fun trySetException(error: Exception): Boolean = task.complete(null, error)
}
