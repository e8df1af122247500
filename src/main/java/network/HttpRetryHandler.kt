package network

/**
 * The retry state of an HTTP request's retry step: how many times it failed so far and, when set,
 * the stream that renews the sign-in, which an authorization failure (401/403) waits for instead of
 * a plain retry.
 */
class HttpRetryHandler(@JvmField var authRetry: Any? = null) {
    @JvmField
    var retryCount: Int = 0
}
