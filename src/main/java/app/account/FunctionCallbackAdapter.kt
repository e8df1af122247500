package app.account

import io.reactivex.functions.Consumer

class FunctionCallbackAdapter(
    function: Function1<*, *>,
    val kind: Int,
) : Consumer<Any?> {

    /** Any one-argument function fits; it is called with each value as it comes. */
    @Suppress("UNCHECKED_CAST")
    val function: Function1<Any?, Any?> = function as Function1<Any?, Any?>

    /**
     * Every branch, else included, forwards the value unchanged, so kind never changes behaviour.
     * The value may be null because the parameter type is Any?.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0 -> function.invoke(t)
            1 -> function.invoke(t)
            2 -> function.invoke(t)
            3 -> function.invoke(t)
            4 -> function.invoke(t)
            5 -> function.invoke(t)
            6 -> function.invoke(t)
            7 -> function.invoke(t)
            8 -> function.invoke(t)
            9 -> function.invoke(t)
            10 -> function.invoke(t)
            11 -> function.invoke(t)
            12 -> function.invoke(t)
            13 -> function.invoke(t)
            14 -> function.invoke(t)
            15 -> function.invoke(t)
            16 -> function.invoke(t)
            17 -> function.invoke(t)
            18 -> function.invoke(t)
            19 -> function.invoke(t)
            20 -> function.invoke(t)
            21 -> function.invoke(t)
            22 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }
}
