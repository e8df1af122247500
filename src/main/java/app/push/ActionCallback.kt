/*
 * Wraps a single-argument callback as a Kotlin lambda object. The mode chooses how the argument is
 * cast and whether a null callback is allowed. Every branch returns Unit, whatever the callback
 * returns.
 */
package app.push

import android.view.View
import app.AppUtils
import kotlin.jvm.internal.Lambda

class ActionCallback(
    val mode: Int,
    val callback: ((Any?) -> Any)?
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        when (mode) {
            0 -> {
                // Modes 0, 1, 2 and 4 use !!, so they throw when the callback is null. Mode 0 also
                // needs a View, and mode 2 needs a non-null Throwable.
                callback!!.invoke(result as View)
                return Unit
            }
            1 -> {
                callback!!.invoke(result)
                return Unit
            }
            2 -> {
                val error = result as Throwable
                callback!!.invoke(error)
                return Unit
            }
            3 -> {
                val error = result as Throwable?
                AppUtils.logInfoException("remote result error.", error)
                callback?.invoke(error!!)
                return Unit
            }
            4 -> {
                callback!!.invoke(result)
                return Unit
            }
            5 -> {
                callback?.invoke(result)
                return Unit
            }
            else -> {
                // Any other mode requires a non-null Throwable and skips a null callback.
                val error = result as Throwable
                callback?.invoke(error)
                return Unit
            }
        }
    }
}
