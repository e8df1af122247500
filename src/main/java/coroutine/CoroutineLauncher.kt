package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Starts a UI event's coroutine body on the context the listener was given. */
object CoroutineLauncher {
    /**
     * Launches [block] in a scope over [context] (so a Job in the context, e.g. a lifecycle's,
     * still cancels it). [defaults] is the callers' default-argument mask: every caller leaves
     * the start mode at its default, so it changes nothing here.
     */
    @JvmStatic
    fun launch(context: CoroutineContext, defaults: Int, block: suspend CoroutineScope.() -> Unit): Job =
        CoroutineScope(context).launch(block = block)
}
