package disposables

/** A set of subscriptions cancelled together (Da.b_2). */
typealias DisposableGroup = Da.b_2
