package hmns.global.mobile.repositories

import app.net.error.ErrorMapper
import app.net.error.ServiceException
import hmns.global.server.model.base.BaseResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

/** The error mapper a repository turns request failures into the app's errors with, or null. */
internal fun repositoryErrorMapper(repository: Any?): ErrorMapper? = when (repository) {
    is ErrorMapper -> repository
    is VehicleRepository -> repository.errorHandler
    is ControlRepository -> repository.errorHandler
    is LocationRepository -> repository.errorHandler
    is DemoDataSource -> repository.client
    is UserRepository -> repository.responseMapper
    is app.push.PushRegistrar -> repository.errorMapper as? ErrorMapper
    is app.support2.StationInfoStore -> repository.eventSink as? ErrorMapper
    else -> null
}

/** A failed request as a single that fails with the app's error for it (unchanged without a mapper). */
internal fun mappedErrorSingle(repository: Any?, error: Throwable): SingleSource<Any> {
    val mapper = repositoryErrorMapper(repository)
    return Single.error(mapper?.toServiceException(error) ?: error)
}

/**
 * A server response that reports a failure (a result type other than "S") as a ServiceException
 * with the server's code and description; anything else passes on unchanged.
 */
internal fun checkedResponse(value: Any): SingleSource<Any> {
    if (value is BaseResponse<*> && value.retCode != null && value.retCode != "S") {
        return Single.error(ServiceException(value.resCode ?: "", value.resultDescription))
    }
    return Single.just(value)
}
