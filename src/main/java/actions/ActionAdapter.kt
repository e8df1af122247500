package actions

import io.reactivex.rxjava3.functions.Action

/** Runs a no-argument function as an RxJava Action; kind only tells the call sites apart. */
class ActionAdapter(private val function: () -> Any?, val kind: Int) : Action {
    override fun run() {
        function()
    }
}
