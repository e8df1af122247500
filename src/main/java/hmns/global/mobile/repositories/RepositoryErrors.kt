package hmns.global.mobile.repositories

import app.net.error.ErrorMapper
import app.net.error.ServiceException
import hmns.global.server.model.base.BaseResponse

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
    // Every repository is built with the application bundle's error mapper.
    else -> app.dispatch.ServiceBundle.instance?.errorMapper as? ErrorMapper
}

/** A failed request as a single that fails with the app's error for it (unchanged without a mapper). */
internal fun mappedErrorSingle(repository: Any?, error: Throwable): Ba.F_2<Any> {
    val mapper = repositoryErrorMapper(repository)
    return Ba.F_2.g(mapper?.toServiceException(error) ?: error)
}

/**
 * A server response that reports a failure (a result type other than "S") as a ServiceException
 * with the server's code and description; anything else passes on unchanged.
 */
internal fun checkedResponse(value: Any): Ba.F_2<Any> {
    if (value is BaseResponse<*> && value.retCode != null && value.retCode != "S") {
        return Ba.F_2.g(ServiceException(value.resCode ?: "", value.resultDescription))
    }
    return Ba.F_2.h(value)
}
