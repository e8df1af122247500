package combiners

import io.reactivex.rxjava3.functions.BiFunction

/**
 * Joins the results of two list loads into one list, the first load's entries first; an entry
 * that is not a list counts as one item. Kind 7 (the favourites' editor in edit mode) gives the
 * first load's rows only: the second, the registered points as profile items, is only kept by
 * the editor (favoriteItems) and is no row.
 */
class ResultCombiner(val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(first: Any, second: Any): Any {
        if (kind == 7) return first
        val result = ArrayList<Any?>()
        for (part in arrayOf(first, second)) {
            if (part is Collection<*>) result.addAll(part) else result.add(part)
        }
        return result
    }
}
