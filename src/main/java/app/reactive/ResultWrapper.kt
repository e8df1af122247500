package app.reactive

/** A completable made from something else (Ka.c_2). */
typealias ResultWrapper = Ka.c_2
