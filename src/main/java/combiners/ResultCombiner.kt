package combiners

import io.reactivex.rxjava3.functions.BiFunction

/**
 * Joins the results of two list loads into one list, the first load's entries first; an entry
 * that is not a list counts as one item. kind only tells the call sites apart.
 */
class ResultCombiner(val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(first: Any, second: Any): Any {
        val result = ArrayList<Any?>()
        for (part in arrayOf(first, second)) {
            if (part is Collection<*>) result.addAll(part) else result.add(part)
        }
        return result
    }
}
