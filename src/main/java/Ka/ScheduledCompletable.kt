package Ka

/** Another name the app uses for h_2, a completable moved to a scheduler. */
typealias ScheduledCompletable = h_2
