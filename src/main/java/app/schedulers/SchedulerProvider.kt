package app.schedulers

/** The record database's scheduler holder (app.rx.SchedulerProvider) under the name the DAO's callers use. */
typealias SchedulerProvider = app.rx.SchedulerProvider
