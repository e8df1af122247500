package app.poi

import kotlin.jvm.internal.Lambda

/**
 * A zero-argument action that does nothing. Reuse INSTANCE rather than allocating a new one.
 */
class NoOpAction(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    /** The companion itself is the shared no-op, for callers that pass the class name as the action. */
    companion object : () -> Unit {
        override fun invoke() {
        }

        val INSTANCE = NoOpAction(0)

        /** The same shared instance, under the name the fragments use. */
        val instance get() = INSTANCE

        /** The same shared instance, under the name the main screen uses. */
        val EMPTY get() = INSTANCE
    }

    override fun invoke() {
    }
}
