package executor

import java.util.concurrent.Executor

/** An executor of background jobs (disk cache, source, animation). */
interface TaskExecutor : Executor
