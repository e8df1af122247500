package app.route

import io.reactivex.rxjava3.functions.Consumer

/** Hands each value (or error) of a stream to a route edit handler; tag only tells the call sites apart. */
class ItemAction(
    private val action: (Any?) -> Any?,
    val tag: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        action(t)
    }
}
