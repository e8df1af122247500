package lambdas

import io.reactivex.rxjava3.functions.Function

/**
 * The value a failed lookup falls back to, picked by kind. 22: a token that could not be read
 * counts as no token (empty text).
 */
class IndexedLambda(@JvmField val kind: Int) : Function<Any, Any> {
    override fun apply(error: Any): Any = when (kind) {
        22 -> ""
        else -> throw IllegalStateException("Unknown kind $kind", error as? Throwable)
    }
}
