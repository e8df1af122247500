/*
 * A one-argument function that ignores its argument and returns the stored result for every clazz
 * value.
 */
package app.personal.service

import Ba.F_2


class ConstantResultFunction<R>(private val result: F_2<R>, private val clazz: Int) : (Any?) -> F_2<*> {
    override fun invoke(p1: Any?): F_2<*> {
        when (clazz) {
            0 -> {
                return result
            }
            else -> {
                return result
            }

        }
    }
}
