package actions

import io.reactivex.rxjava3.functions.Consumer

/** A consumer that takes a value (or an error it is given) and does nothing with it; [kind] only names the call site. */
class EmptyAction(val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
    }
}
