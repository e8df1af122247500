package network

/**
 * The retry state of an HTTP request: how often it failed ([retryCount]) and the source to retry
 * with once the session is renewed after a 401/403 ([authRetry], null when there is none).
 */
class HttpRetryHandler(var authRetry: Any? = null) {
    var retryCount = 0
}
