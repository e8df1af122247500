package hmns.global.mobile.repositories

/**
 * The charger status request's error step (onErrorResumeNext): the failure goes on as the app's
 * error that the charger repository's error mapper makes of it. kind only names the call site.
 */
class ChargerFallback(private val repository: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? = mappedErrorSingle(repository, error as Throwable)
}
