package streams

import io.reactivex.rxjava3.core.SingleSource

/**
 * A single-value step with a function (Pa.g: 0 flatMap, 1 map, 2 onErrorResumeNext), made from
 * either an RxJava function or a Kotlin function of one argument.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun MappedSource(source: SingleSource<*>, mapper: Any, kind: Int): Pa.g = when (mapper) {
    is io.reactivex.rxjava3.functions.Function<*, *> -> Pa.g(source, mapper as io.reactivex.rxjava3.functions.Function<Any, *>, kind)
    else -> Pa.g(source, mapper as Function1<*, *>, kind)
}
