package z3

/** Told the result of a task that succeeded (the Tasks success listener). */
interface e_2<T> {
    fun a(result: T)
}
