package zipping

import io.reactivex.rxjava3.functions.Function

/** Hands the zipped results, as one array, to the combining step. kind only tells the call sites apart. */
class ZipFunction(val kind: Int, private val combiner: Function<Any, Any>) : Function<Array<Any>, Any> {
    override fun apply(results: Array<Any>): Any = combiner.apply(results)
}
