package action

/** The callback that does nothing is app.account.EmptyAction. */
typealias EmptyAction = app.account.EmptyAction
