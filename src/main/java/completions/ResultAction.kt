package completions

import io.reactivex.rxjava3.functions.Action

/** Runs [callback] when a stream completes, e.g. the page's callback once a captured frame is saved; kind tells the call sites apart. */
class ResultAction(private val callback: () -> Unit, val kind: Int) : Action {
    override fun run() {
        callback()
    }
}
