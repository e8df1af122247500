package app.support.util

/** The main-thread and I/O schedulers (see schedulers.Schedulers). */
typealias Schedulers = schedulers.Schedulers
