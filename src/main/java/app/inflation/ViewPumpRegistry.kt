/*
 * Keeps one process-wide interceptor chain, created when first requested.
 */
package app.inflation

import nb.ListHelpers

 class ViewPumpRegistry {
    companion object {
        private var sChain: InterceptorChain? = null

        fun getChain(): InterceptorChain {
            var chain = sChain
            if (chain == null) {
                // Starts from an empty interceptor list, and the result is cached for later calls.
                chain = InterceptorChain(ListHelpers.t0(ArrayList<Interceptor>()))
                sChain = chain
            }
            return chain
        }
    }
}
