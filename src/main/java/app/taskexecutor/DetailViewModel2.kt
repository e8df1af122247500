package app.taskexecutor

/** The log screens' second detail view-model (logs.DetailViewModel2). */
typealias DetailViewModel2 = logs.DetailViewModel2
