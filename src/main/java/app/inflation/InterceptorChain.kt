/*
 * Runs a view inflation request through an ordered list of interceptors.
 */
package app.inflation

import app.ui.inflate.ViewInflateInterceptor
import chain.RealInterceptorChain
import nb.ListHelpers

class InterceptorChain(val interceptorList: List<Interceptor>) {
    companion object {
        /**
         * The default lazy mode builds this once, on first access, under synchronization.
         */
        private val reflectiveFallbackViewCreator by lazy(FallbackViewCreatorFactory.instance)
    }

    val useCache = true

    val useLogging = true

    val interceptors: ArrayList<Interceptor>

    init {
        // The view inflating interceptor always runs last
        this.interceptors = ListHelpers.u0(ListHelpers.n0(interceptorList, ViewInflateInterceptor()))
    }

    fun proceed(request: InflateRequest): InflateResult? {
        val interceptors = interceptors
        val size = interceptors.size

        if (size <= 0) throw AssertionError("no interceptors added to the chain")

        // The first interceptor is called directly and handed a chain with index 1, so it can pass
        // the request on to the next.
        return RealInterceptorChain(interceptors, 1, request).let {
            interceptors[0].intercept(it)
        }
    }
}
