package uikit

/** Observer of one-shot events: hands each new event's content on once. */
typealias EventObserver = app.base.OneShotObserver
