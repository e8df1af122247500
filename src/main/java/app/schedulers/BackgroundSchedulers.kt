package app.schedulers

/** The I/O scheduler that background loads subscribe on (see schedulers.BackgroundSchedulers). */
typealias BackgroundSchedulers = schedulers.BackgroundSchedulers
