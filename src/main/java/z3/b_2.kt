package z3

/** Told when a task is cancelled (the Tasks cancel listener). */
interface b_2 {
    fun b()
}
