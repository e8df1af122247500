package app.reactive

/** The completable that completes at once (operators.EmptyAction.INSTANCE). */
typealias EmptyAction = operators.EmptyAction
