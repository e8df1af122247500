package Ka

/** Another name the app uses for c_2, a completable made from something else (kind 0: created by an on-subscribe). */
typealias ResultWrapper = c_2
