package app.operators

/** The completable that completes at once (operators.EmptyAction.INSTANCE). */
typealias CompletedResult = operators.EmptyAction
