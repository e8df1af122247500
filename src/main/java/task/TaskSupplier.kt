package task

/** Hands out a new [Task] on each call. */
interface TaskSupplier {
    fun call(): Task
}
