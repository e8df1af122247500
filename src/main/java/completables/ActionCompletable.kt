package completables

/** A completable step (Ka.a_2; kind 1 runs an action once it has ended). */
typealias ActionCompletable = Ka.a_2
