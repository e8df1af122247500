package app.scheduler

import io.reactivex.rxjava3.core.Scheduler

/** The scheduler a video repository subscribes its work on. */
class SchedulerProvider(val subscribeScheduler: Scheduler)
