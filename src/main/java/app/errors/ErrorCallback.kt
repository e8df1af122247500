package app.errors

import io.reactivex.rxjava3.core.SingleObserver

/** The error side of a request whose outcome goes on to a waiting single: kind 6 hands the error to it. */
class ErrorCallback(val kind: Int, private val target: Any) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(error: Any?) {
        when (kind) {
            6 -> (target as SingleObserver<Any>).onError(error as Throwable)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
