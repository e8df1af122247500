package completable

/** A completable made from something else (Ka.c_2; kind 0 from an on-subscribe given the emitter). */
typealias ResultWrapper = Ka.c_2
