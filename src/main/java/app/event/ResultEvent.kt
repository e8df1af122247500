package app.event

/** The finished-refresh mark of the home screen (app.taskexecutor.ResultEvent) under this package's name. */
typealias ResultEvent = app.taskexecutor.ResultEvent
