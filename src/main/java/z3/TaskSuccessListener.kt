package z3

/** Told the result of a task that succeeded (the Tasks success listener). */
interface TaskSuccessListener<T> {
    fun a(result: T)
}
