package hmns.global.mobile.repositories

import app.net.error.ErrorMapper
import app.net.error.ServiceException
import hmns.global.server.model.base.BaseResponse
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable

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

/**
 * A request's error step for any kind of source: the failure goes on as the app's error that the
 * repository's error mapper makes of it, as a completable, maybe or single alike.
 */
internal fun mappedFailure(repository: Any?, error: Throwable): FailedSource =
    FailedSource(repositoryErrorMapper(repository)?.toServiceException(error) ?: error)

/** A source that fails at once with [error], as whichever kind of source its caller expects. */
internal class FailedSource(private val error: Throwable) :
    CompletableSource, MaybeSource<Any>, SingleSource<Any> {

    override fun subscribe(observer: CompletableObserver) {
        observer.onSubscribe(Disposable.disposed())
        observer.onError(error)
    }

    override fun subscribe(observer: MaybeObserver<in Any>) {
        observer.onSubscribe(Disposable.disposed())
        observer.onError(error)
    }

    override fun subscribe(observer: SingleObserver<in Any>) {
        observer.onSubscribe(Disposable.disposed())
        observer.onError(error)
    }
}
