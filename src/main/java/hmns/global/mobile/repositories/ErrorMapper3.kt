/*
 * Maps a Throwable to a DeferredError. Every classId branch, including any value other than 0 or
 * 1, casts holder.context to ErrorHandler, builds a ServerErrorTask from it, the throwable and 10,
 * and wraps that with 1.
 */
package hmns.global.mobile.repositories

import app.rx.ErrorSingle as DeferredError
import app.net.error.ErrorMapper as ErrorHandler
import app.net.error.ServerErrorTask
import kotlin.jvm.internal.Lambda
import app.support2.StyledAttributes

// Wraps a failure into a deferred error; classId tells the merged call sites apart.
class ErrorMapper3(val holder: StyledAttributes, val classId: Int) :
    Lambda<DeferredError>(1), zb.l_2<Throwable, DeferredError> {

    /**
     * If holder.context is not an ErrorHandler, the cast throws ClassCastException and no
     * DeferredError is returned.
     */
    override fun invoke(throwable: Throwable): DeferredError {
        return when (classId) {
            0 -> {
                val handler = holder.context as ErrorHandler
                val task = ServerErrorTask(handler, throwable, 10)
                DeferredError(task, 1)
            }

            1 -> {
                val handler = holder.context as ErrorHandler
                val task = ServerErrorTask(handler, throwable, 10)
                DeferredError(task, 1)
            }

            else -> {
                val handler = holder.context as ErrorHandler
                val task = ServerErrorTask(handler, throwable, 10)
                DeferredError(task, 1)
            }
        }
    }
}
