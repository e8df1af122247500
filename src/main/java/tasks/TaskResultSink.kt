package tasks

/** Where a remote call's result or error is set (app.tasks.TaskResultSink). */
typealias TaskResultSink = app.tasks.TaskResultSink
