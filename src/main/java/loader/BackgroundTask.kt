package loader

import android.os.Handler
import android.os.Looper
import androidx.loader.content.AsyncTaskLoader
import androidx.loader.content.Loader
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A loader's background load (run off the main thread by DbQueryTask kind 6): whether it has run,
 * whether it was cancelled, the loader it loads for, and where its result goes.
 */
class BackgroundTask(@JvmField val loader: AsyncTaskLoader<*>) {
    @JvmField
    val invoked = AtomicBoolean()

    @JvmField
    val cancelled = AtomicBoolean()

    /** Hands the result to the loader on the main thread, or reports the cancellation. */
    @Suppress("UNCHECKED_CAST")
    fun postResult(result: Any?) {
        Handler(Looper.getMainLooper()).post {
            if (cancelled.get()) {
                loader.deliverCancellation()
            } else {
                (loader as Loader<Any?>).deliverResult(result)
            }
        }
    }
}
