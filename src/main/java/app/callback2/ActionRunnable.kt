package app.callback2

import io.reactivex.functions.Action

class ActionRunnable(
    private val action: (() -> Unit)?
) : Action {
    
    override fun run() = action?.invoke() ?: Unit

    /** The callers also name their call site with a [kind]; the action runs the same. */
    constructor(action: (() -> Unit)?, kind: Int) : this(action)
}
