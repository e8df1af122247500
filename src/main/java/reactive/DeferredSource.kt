package reactive

/** A single failing with the error its task makes on each subscription (app.rx.ErrorSingle). */
typealias DeferredSource = app.rx.ErrorSingle
