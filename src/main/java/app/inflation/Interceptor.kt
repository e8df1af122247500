package app.inflation

/** One step of view inflation: it may answer the request itself or hand it on through the chain. */
interface Interceptor {
    fun intercept(chain: Chain): InflateResult?
}
