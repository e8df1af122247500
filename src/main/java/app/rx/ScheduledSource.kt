package app.rx

/** A completable moved to a scheduler (Ka.h_2: kind 0 subscribes on it, kind 1 delivers the end on it). */
typealias ScheduledSource = Ka.h_2
