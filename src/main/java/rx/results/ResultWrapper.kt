package rx.results

/** The completable made from another source (Ka.c_2; kind 4 ignores a single's value). */
typealias ResultWrapper = Ka.c_2
