package app.rx

import io.reactivex.rxjava3.core.Scheduler

/** The scheduler a record repository runs its database reads on and delivers them on. */
class SchedulerProvider(val scheduler: Scheduler) {
    /** The same scheduler, under the name the record DAO's callers use. */
    val databaseScheduler: Scheduler
        get() = scheduler
}
