package executors

import io.reactivex.rxjava3.core.Scheduler

/** The scheduler a record store runs its database tasks on. */
class AppSchedulers(val databaseScheduler: Scheduler)
