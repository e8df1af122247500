package Ka

/** Another name the app uses for c_2, a completable made from something else. */
typealias c = c_2
