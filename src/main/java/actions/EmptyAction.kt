package actions

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * A callback that does nothing: as a consumer it takes a value (or an error it is given), as an
 * action it is run on completion; [kind] only names the call site.
 */
class EmptyAction(val kind: Int) : Consumer<Any>, Action {
    override fun accept(value: Any) {
    }

    override fun run() {
    }
}
