/*
 * Provides two shared zero-argument functions, NOOP_FIRST and NOOP_SECOND, whose invoke does
 * nothing for either index and returns Unit.
 */
package app.vehiclereport

import kotlin.jvm.internal.Lambda

class UnitLambda(arity: Int, private val index: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke() = when (index) {
        0 -> {}
        else -> {}
    }

    companion object {
        val NOOP_FIRST = UnitLambda(0, 0)

        val NOOP_SECOND = UnitLambda(0, 1)
    }
}
