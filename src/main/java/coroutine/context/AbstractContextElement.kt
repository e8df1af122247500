/*
 * A base for a context element that is itself a one-element context under the given key. fold
 * applies the operation once to this element. plus merges another context into it through the
 * shared combiner, and adding EmptyContext returns this unchanged.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext

abstract class AbstractContextElement(final override val key: CoroutineContext.Key<*>) : Any(), CoroutineContext.Element {
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return com.bumptech.glide.e_2.K(this, key)
    }

    final override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation.invoke(initial, this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return com.bumptech.glide.e_2.v(this, key) as E?
    }

    final override fun plus(context: CoroutineContext): CoroutineContext {
        // Folding the other context onto this one adds its elements one at a time, and each
        // replaces any element with the same key.
        return if (context === EmptyContext) this else context.fold<Any>(this, ContextFoldOperation.contextCombiner) as CoroutineContext
    }
}
