package completables

/** A completable made from another source (Ka.c_2; kind 4 ignores a single's value). */
typealias CompletableFromSource = Ka.c_2
