package app.evreza

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** Maps each item to the stream the function gives for it (for concatMap); [kind] tells the call sites apart. */
class ItemAction(val kind: Int, function: Function1<*, *>) : Function<Any, ObservableSource<Any>> {

    @Suppress("UNCHECKED_CAST")
    private val function = function as (Any?) -> Any?

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): ObservableSource<Any> = function(t) as ObservableSource<Any>
}
