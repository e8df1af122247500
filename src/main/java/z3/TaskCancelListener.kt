package z3

/** Told when a task is cancelled (the Tasks cancel listener). */
interface TaskCancelListener {
    fun b()
}
