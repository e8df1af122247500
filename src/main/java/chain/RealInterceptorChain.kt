package chain

import app.inflation.Chain
import app.inflation.InflateRequest
import app.inflation.InflateResult
import app.inflation.Interceptor

/**
 * The inflation chain from [index] on: [proceed] hands the request to the interceptor at [index],
 * which sees the chain from the next one (the last one inflates the view).
 */
class RealInterceptorChain(
    private val interceptors: List<Interceptor>,
    private val index: Int,
    private val request: InflateRequest
) : Chain {

    override fun request(): InflateRequest = request

    override fun proceed(request: InflateRequest): InflateResult? {
        if (index >= interceptors.size) throw AssertionError("no interceptors left in the chain")
        return interceptors[index].intercept(RealInterceptorChain(interceptors, index + 1, request))
    }
}
