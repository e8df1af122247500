package disposables

/** A set of subscriptions cancelled together (Da.b_2). */
typealias DisposableSet = Da.b_2
