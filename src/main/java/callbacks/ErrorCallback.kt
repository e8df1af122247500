package callbacks

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * The end of a camera-setting save: as the completion action it has nothing left to do (the view
 * model already holds the saved values); as an error consumer it logs like
 * [app.support.util.ErrorCallback] of the same kind.
 */
class ErrorCallback(val type: Int) : Action, Consumer<Any> {
    override fun run() {
    }

    override fun accept(error: Any) {
        app.support.util.ErrorCallback(type).accept(error)
    }
}
