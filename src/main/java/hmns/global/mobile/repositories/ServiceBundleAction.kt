package hmns.global.mobile.repositories

import io.reactivex.rxjava3.functions.Function

/**
 * A request's error step (onErrorResumeNext): the failure goes on as the app's error that the
 * repository's error mapper makes of it. kind only names the call site.
 */
class ServiceBundleAction(private val repository: Any?, val kind: Int) : Function<Any, Any> {
    override fun apply(error: Any): Any = mappedFailure(repository, error as Throwable)
}
