package app.rx

import io.reactivex.rxjava3.core.Scheduler

/**
 * The schedulers a record repository runs its work on: database reads (scheduler, databaseScheduler) and the
 * persistent writes and deletes (persistentScheduler; the read scheduler when none is given).
 */
class SchedulerProvider @JvmOverloads constructor(val scheduler: Scheduler, val persistentScheduler: Scheduler = scheduler) {
    /** The same scheduler, under the name the record DAO's callers use. */
    val databaseScheduler: Scheduler
        get() = scheduler
}
