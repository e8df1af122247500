package o1

import java.util.concurrent.Executor

/** Glide's executors under the app's shrunk name: [b] runs a task at once on the calling thread. */
object g {
    @JvmField
    val b: Executor = com.bumptech.glide.util.Executors.directExecutor()
}
