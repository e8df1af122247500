package app.reactive.completable

/** The vehicle control requests name the completable made from another source ResultWrapper; it is the one [Ka.c_2]. */
typealias ResultWrapper = Ka.c_2
