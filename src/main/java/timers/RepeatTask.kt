package timers

import java.util.TimerTask

/**
 * A timer task that runs its action on every tick, until the timer is cancelled. Kind 1 holds a
 * two-argument action (a slider's step action), run with no arguments of its own.
 */
class RepeatTask(val kind: Int, private val action: Any) : TimerTask() {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            1 -> (action as Function2<Any?, Any?, Any?>).invoke(null, null)
            else -> (action as Function0<Any?>).invoke()
        }
    }
}
