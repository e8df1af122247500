package app.mainhome

import Fa.f_2

class FunctionConsumer2<in T: Any?>(private val function: (T) -> Any?, private val caseIndex: Int): f_2<Any?> {
    override fun a(t: Any?) {
        // T is erased, so this cast is unchecked. A mismatched value fails inside function, not
        // here.
        function(t as T)
    }
}
