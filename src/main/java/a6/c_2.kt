package a6

/** The digital key framework's step runner: [a] runs the given step on the framework's side. */
fun interface c_2 {
    fun a(task: Runnable)
}
