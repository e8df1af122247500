package executors

/** The record store's schedulers (one class: app.rx.SchedulerProvider), under the name the video player casts to. */
typealias AppSchedulers = app.rx.SchedulerProvider
