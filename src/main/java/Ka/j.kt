package Ka

/** Another name the app uses for j_2, the completable that completes at once (d). */
typealias j = j_2
