package functions

import io.reactivex.rxjava3.functions.Consumer

/** The error side of a subscription whose failure the screen lets pass: the error is dropped. kind only tells the call sites apart. */
class IgnoreErrorConsumer(val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
    }
}
