package uikit

/** Observer of one-shot events: hands each new event's content on once. */
typealias EventObserver<T> = app.base.OneShotObserver<T>
