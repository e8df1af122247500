package app.rx.operators

/** The deferred single (error or value made per subscription) under the name the alert actions use. */
typealias DeferredError = app.rx.ErrorSingle
