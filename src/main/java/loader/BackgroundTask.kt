package loader

import android.os.Handler
import android.os.Looper
import androidx.loader.content.Loader
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One background load of a loader (DbQueryTask kind 6 runs it): invoked is set once the load has
 * started, cancelled when it failed or was cancelled. postResult hands the result to the loader on
 * the main thread, or reports the cancellation.
 */
class BackgroundTask(@JvmField val loader: androidx.loader.content.AsyncTaskLoader<Any?>) {
    @JvmField val invoked = AtomicBoolean(false)
    @JvmField val cancelled = AtomicBoolean(false)

    fun postResult(result: Any?) {
        Handler(Looper.getMainLooper()).post {
            val target: Loader<Any?> = loader
            if (cancelled.get()) target.deliverCancellation() else target.deliverResult(result)
        }
    }
}
