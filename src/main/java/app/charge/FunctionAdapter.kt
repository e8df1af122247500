package app.charge

import io.reactivex.rxjava3.functions.Function

/**
 * Lets a Kotlin Function1 be passed where RxJava expects io.reactivex.rxjava3.functions.Function, for
 * example to map.
 */
public class FunctionAdapter(
    action: Function1<Any?, Any?>,
    tag: Int
) : Function<Any, Any> {
    // The function and kind, handed in as action and tag (the route edit handlers name them so).
    val function: Function1<Any?, Any?> = action
    val type: Int = tag

    /** RxJava 3 takes no null result, so a function giving none fails here. */
    override fun apply(any: Any): Any = call(any)!!

    fun call(any: Any): Any? {
        // Every type, including values outside 0 to 28, passes the argument through unchanged and
        // returns what function returns. Type has no effect on the result.
        when (type) {
            0 -> { return function.invoke(any) }
            1 -> { return function.invoke(any) }
            2 -> { return function.invoke(any) }
            3 -> { return function.invoke(any) }
            4 -> { return function.invoke(any) }
            5 -> { return function.invoke(any) }
            6 -> { return function.invoke(any) }
            7 -> { return function.invoke(any) }
            8 -> { return function.invoke(any) }
            9 -> { return function.invoke(any) }
            10 -> { return function.invoke(any) }
            11 -> { return function.invoke(any) }
            12 -> { return function.invoke(any) }
            13 -> { return function.invoke(any) }
            14 -> { return function.invoke(any) }
            15 -> { return function.invoke(any) }
            16 -> { return function.invoke(any) }
            17 -> { return function.invoke(any) }
            18 -> { return function.invoke(any) }
            19 -> { return function.invoke(any) }
            20 -> { return function.invoke(any) }
            21 -> { return function.invoke(any) }
            22 -> { return function.invoke(any) }
            23 -> { return function.invoke(any) }
            24 -> { return function.invoke(any) }
            25 -> { return function.invoke(any) }
            26 -> { return function.invoke(any) }
            27 -> { return function.invoke(any) }
            28 -> { return function.invoke(any) }
            else -> { return function.invoke(any) }
        }
    }
}
