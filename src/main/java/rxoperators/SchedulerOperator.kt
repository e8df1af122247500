package rxoperators

/** A completable moved to a scheduler (Ka.h_2: kind 0 subscribes on it, kind 1 delivers the end on it). */
typealias SchedulerOperator = Ka.h_2
