package completable

/** A completable moved to a scheduler (Ka.h_2; kind 1 delivers the end on it). */
typealias ObservableFlatMap = Ka.h_2
