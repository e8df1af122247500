package app.model

import androidx.lifecycle.Observer

/**
 * Hands each value a LiveData delivers to a function (mappers, view updaters); kind only tells the
 * call sites apart.
 */
class ValueCallback(val kind: Int, function: Function1<Nothing, Any?>) : Observer<Any?>, (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    val function: (Any?) -> Any? = function as (Any?) -> Any?

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun invoke(value: Any?) {
        function(value)
    }
}
