package app.inflation

import nb.k_2

 class ViewPumpRegistry {
    companion object {
        private var sChain: InterceptorChain? = null

        /**
         * Builds the chain on the first call and returns that same chain afterwards.
         */
        fun getChain(): InterceptorChain {
            var chain = sChain
            if (chain == null) {
                chain = InterceptorChain(k_2.t0(ArrayList<Interceptor>()))
                sChain = chain
            }
            return chain
        }
    }
}
