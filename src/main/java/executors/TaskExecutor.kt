package executors

/** An executor (app.taskexecutor.DispatchExecutor: mode 0 the shared pool, any other mode the calling thread). */
typealias TaskExecutor = app.taskexecutor.DispatchExecutor
