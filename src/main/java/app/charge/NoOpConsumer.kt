package app.charge

import io.reactivex.rxjava3.functions.Consumer

/** A consumer for a result nobody waits for: it takes the value and does nothing. */
class NoOpConsumer : Consumer<Any> {
    override fun accept(t: Any) {}
}
