package hmns.global.mobile.repositories

/**
 * A request's error step (onErrorResumeNext): the failure goes on as the app's error that the
 * repository's error mapper makes of it. kind only names the call site.
 */
class RepositoryLambda(private val repository: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? = mappedFailure(repository, error as Throwable)
}
