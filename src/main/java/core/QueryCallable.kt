package core

/** Runs a database query as a Callable (app.support2.DbQueryTask; kind 0 reads a user's biometric setting). */
typealias QueryCallable = app.support2.DbQueryTask
