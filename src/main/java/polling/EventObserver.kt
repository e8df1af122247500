package polling

/** Passes each one-shot polling event on once (app.base.OneShotObserver). */
typealias EventObserver<T> = app.base.OneShotObserver<T>
