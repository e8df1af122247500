package app.tasks

/** The result side of a task (TaskResultSink) under the name the messaging code uses. */
typealias TaskResultSource = TaskResultSink
