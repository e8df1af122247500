package recorddatabase

/** The record store's schedulers (one class: app.rx.SchedulerProvider), under the name the batch writers cast to. */
typealias RecordDatabase = app.rx.SchedulerProvider
