package Q1

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/** Schedules the upload of the events of one transport context; [a] takes the attempt number and whether to run now. */
fun interface UploadScheduler {
    fun a(context: runtime.TransportContextValue, attempt: Int, force: Boolean)
}

/**
 * An UploadScheduler on an executor: a forced upload runs at once, otherwise after [baseDelayMs] doubled for
 * each attempt past the first; [upload] does the work for the context and attempt.
 */
class DelayedUploadScheduler(
    private val executor: ScheduledExecutorService,
    private val baseDelayMs: Long,
    private val upload: (runtime.TransportContextValue, Int) -> Unit
) : UploadScheduler {
    override fun a(context: runtime.TransportContextValue, attempt: Int, force: Boolean) {
        val delay = if (force) 0L else baseDelayMs shl (attempt - 1).coerceIn(0, 16)
        executor.schedule(Runnable { upload(context, attempt) }, delay, TimeUnit.MILLISECONDS)
    }
}
