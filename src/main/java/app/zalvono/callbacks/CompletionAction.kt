package app.zalvono.callbacks

import app.AppUtils
import io.reactivex.rxjava3.functions.Consumer

/** The success side of a background task whose work is done inside the task: the result is only logged (kind: the caller's site). */
class CompletionAction(private val kind: Int) : Consumer<Any> {
    override fun accept(result: Any) {
        AppUtils.logDebug("task $kind done: $result")
    }
}
