/*
 * Does nothing in either mode; the companion keeps one shared instance per mode.
 */
package main

/**
 * A no-op action.
 */
class NoOpAction(val mode: Int) : () -> Unit {
    override fun invoke() {

        when(mode) {
            0 -> {}

            else -> {}
        }
    }

    companion object {
        val NO_OP_FIRST = NoOpAction(0)
        val NO_OP_SECOND = NoOpAction(1)

    }



}
