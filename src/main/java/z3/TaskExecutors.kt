package z3

import java.util.concurrent.Executor

/** Executors of the task callbacks: b runs a callback at once on the thread that completes the task. */
object TaskExecutors {
    @JvmField
    val b: Executor = Executor { it.run() }
}
