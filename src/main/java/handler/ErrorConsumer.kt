package handler

import app.net.error.ErrorMapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

/**
 * A request's error step (onErrorResumeNext): the error goes on as the service exception [errorHandler] maps it to,
 * or unchanged when there is no error mapper; [kind] only names the call site.
 */
class ErrorConsumer(private val errorHandler: Any?, val kind: Int) : (Any?) -> SingleSource<Any> {
    override fun invoke(error: Any?): SingleSource<Any> {
        val throwable = error as Throwable
        val mapper = errorHandler as? ErrorMapper
        return Single.error(if (mapper != null) mapper.toServiceException(throwable) else throwable)
    }
}
