package app.charge

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A Kotlin step of a remote request chain as an RxJava function: a single the step gives is the
 * next request; a step run for its effect passes the value on.
 */
class StatusFunctionAdapter(private val function: (Any?) -> Any?, val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        val result = function(value)
        return if (result is SingleSource<*>) result else Single.just(value)
    }
}
