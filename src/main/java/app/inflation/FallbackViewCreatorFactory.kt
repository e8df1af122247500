/*
 * Supplies a function object that builds a new reflective fallback view creator on every call.
 */
package app.inflation

import app.ui.inflate.ReflectiveFallbackViewCreator

internal class FallbackViewCreatorFactory : () -> ReflectiveFallbackViewCreator {

    override fun invoke(): ReflectiveFallbackViewCreator {
        return ReflectiveFallbackViewCreator()
    }

    companion object {
        /**
         * Serves as the lazy initializer of InterceptorChain's fallback creator.
         */
        @JvmField
        val instance = FallbackViewCreatorFactory()
    }
}
