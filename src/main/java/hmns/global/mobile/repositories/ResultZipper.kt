package hmns.global.mobile.repositories

import io.reactivex.rxjava3.functions.BiFunction

/** Joins two results into a Pair (first, second); kind only tells the call sites apart. */
class ResultZipper(val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(first: Any, second: Any): Any = Pair(first, second)
}
