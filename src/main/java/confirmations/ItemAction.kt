package confirmations

/** The account screens' actions ([app.actions.ActionLambda]; kind 8 sends the password change) under the name the password screen runs them by. */
typealias ItemAction = app.actions.ActionLambda
