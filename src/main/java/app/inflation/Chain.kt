package app.inflation

/** The rest of the inflation steps, as an interceptor sees them. */
interface Chain {
    fun request(): InflateRequest

    fun proceed(request: InflateRequest): InflateResult?
}
