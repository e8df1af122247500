/*
 * Passes each consumed value to target unchanged; c is never read.
 */
package app.personal.service

import Fa.AppConsumer

class FunctionConsumer<T>(private val target: (Any?) -> Any?, private val c: Int) : AppConsumer<T> {
    override fun a(t: T) {
        target(t)
    }
}
