package app.zalvono.callbacks

import app.AppUtils
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * The end of a background task whose work is done inside the task: the result (or, as a final
 * action, the end itself) is only logged (kind: the caller's site).
 */
class CompletionAction(private val kind: Int) : Consumer<Any>, Action {
    override fun accept(result: Any) {
        AppUtils.logDebug("task $kind done: $result")
    }

    /** As a final action (the widget's remote command once it has ended or been disposed). */
    override fun run() {
        AppUtils.logDebug("task $kind done")
    }
}
