package eventhub

import java.util.concurrent.Executor

/** Where components subscribe to app-wide events; each handler is called on the executor given. */
interface EventHub {
    /** The executor handlers run on unless the subscriber names another. */
    val defaultExecutor: Executor

    fun subscribe(executor: Executor, handler: Any)
}
