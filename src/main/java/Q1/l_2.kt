package Q1

import app.evreza.MultiCallback
import java.util.concurrent.Executor

/**
 * Puts back on the scheduler the uploads of stored events (after a restart nothing else would send them):
 * [b] is the event store (EventStore), [c] the scheduler, [executor] where [a] does the work.
 */
class l_2(@JvmField val b: Any?, @JvmField val c: UploadScheduler, private val executor: Executor) {
    /** Schedules one upload for every transport context that has stored events. */
    fun a() {
        executor.execute { MultiCallback(12, this).execute() }
    }
}
