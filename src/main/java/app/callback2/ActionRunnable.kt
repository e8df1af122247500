package app.callback2

import io.reactivex.functions.Action

class ActionRunnable(
    private val action: (() -> Unit)?
) : Action {
    
    override fun run() = action?.invoke() ?: Unit
}
