package scheduling

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import transportruntime.EventRecordBuilder
import transportruntime.TransportTarget

/**
 * Takes events for sending on [executor] and keeps them, in order, until a backend uploads them.
 * The app has no upload backend of its own, so scheduled events stay queued in [pending].
 */
class TransportScheduler(@JvmField val executor: Executor) {

    @JvmField
    val pending = ConcurrentLinkedQueue<Pair<TransportTarget, EventRecordBuilder.Record>>()

    fun persist(target: TransportTarget, record: EventRecordBuilder.Record) {
        pending.add(target to record)
    }
}
