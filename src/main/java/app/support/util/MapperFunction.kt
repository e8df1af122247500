package app.support.util

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/** Turns a step's result into the completable the chain continues with. kind only tells the call sites apart. */
class MapperFunction(private val function: (Any) -> Any, val kind: Int) : Function<Any, CompletableSource> {
    override fun apply(value: Any): CompletableSource = function(value) as CompletableSource
}
