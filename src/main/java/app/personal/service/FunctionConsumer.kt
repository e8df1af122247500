package app.personal.service

import Fa.f_2

/**
 * Passes each item to target and drops whatever it returns.
 */
class FunctionConsumer<T>(private val target: (Any?) -> Any?, private val c: Int) : f_2<T> {
    override fun a(t: T) {
        target(t)
    }
}
