package hmns.global.mobile.repositories

/**
 * The guide pages' error step (onErrorResumeNext): a failed request goes on as the app's error that
 * the repository's error mapper makes of it. kind names the page (0 customer support, 1 imprint,
 * 2 legal).
 */
class GuideErrorMapper(private val repository: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? = mappedErrorSingle(repository, error as Throwable)
}
