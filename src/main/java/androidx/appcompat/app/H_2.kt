package androidx.appcompat.app

import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Runs the tasks handed to it one after another, in order, on [executor]; b() starts the next
 * queued task once the running one has finished.
 */
class H_2 @JvmOverloads constructor(private val executor: Executor = Executors.newSingleThreadExecutor()) : Executor {

    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.offer(Runnable {
            try {
                command.run()
            } finally {
                b()
            }
        })
        if (active == null) b()
    }

    /** Starts the next queued task, if any. */
    @Synchronized
    fun b() {
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }
}
