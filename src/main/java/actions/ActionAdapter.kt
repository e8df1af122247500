package actions

import io.reactivex.rxjava3.functions.Action

/** Runs a no-argument function as an Rx action (its result is ignored). kind only tells the call sites apart. */
class ActionAdapter(private val function: Function0<*>, private val kind: Int) : Action {
    override fun run() {
        function()
    }
}
