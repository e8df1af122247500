package app.callback2

import io.reactivex.functions.Action

/** Runs the action (if any) as an RxJava 2 or RxJava 3 action. */
class ActionRunnable(
    private val action: (() -> Any?)?
) : Action, io.reactivex.rxjava3.functions.Action {
    
    override fun run() {
        action?.invoke()
    }

    /** The callers also name their call site with a [kind]; the action runs the same. */
    constructor(action: (() -> Any?)?, kind: Int) : this(action)
}
