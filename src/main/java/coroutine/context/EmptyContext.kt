/*
 * A context with no elements: get finds nothing, fold returns the initial value, minusKey returns
 * itself, and plus returns the added context unchanged. The other context classes compare against
 * this single instance by identity to skip work.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

object EmptyContext : Any(), CoroutineContext, Serializable {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return null
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return initial
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return this
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return context
    }

    override fun toString(): String {
        return "EmptyCoroutineContext"
    }
}
