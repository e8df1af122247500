package hmns.global.mobile.repositories

/**
 * A request's error step (onErrorResumeNext): the failure goes on as the app's error that the
 * repository's error mapper makes of it. kind only names the call site (9 the dash-cam play
 * request, 1 the offer detail).
 */
class RepositoryCallback(private val repository: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? = mappedErrorSingle(repository, error as Throwable)
}
