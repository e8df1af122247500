package scheduling

import transport.TransportCallback
import transportruntime.EventRecordBuilder
import transportruntime.TransportTarget

/** Hands one event to the scheduler and tells [callback] whether that worked. */
class ScheduleTask(
    private val scheduler: TransportScheduler,
    private val target: TransportTarget,
    private val callback: TransportCallback,
    private val record: EventRecordBuilder.Record
) : Runnable {

    override fun run() {
        try {
            scheduler.persist(target, record)
            callback.onSchedule(null)
        } catch (e: Exception) {
            callback.onSchedule(e)
        }
    }
}
