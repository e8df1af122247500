package completable

/** A single made from a completable with a fallback value (Ka.r_2, kind 0). */
typealias CompletableToSingle = Ka.r_2
