/*
 * Stores a context as a left-leaning chain: each node holds one element plus the context to its
 * left, and the leftmost end is a single element. get walks from the newest element leftward,
 * while fold visits from the leftmost element to the newest. minusKey rebuilds only the nodes to
 * the right of the removed key. plus and toString reuse the shared fold operations from
 * ContextFoldOperation.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

class CombinedContext(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element
) : Any(), CoroutineContext, Serializable {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var combinedContext: CombinedContext = this
        while (true) {
            val found: E? = combinedContext.element[key]
            if (found != null) {
                return found
            }
            val next: CoroutineContext = combinedContext.left
            if (next !is CombinedContext) {
                // The leftmost end is a single element, so its own get ends the search.
                return next[key]
            }
            combinedContext = next
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // The left side is folded first, so elements are visited in insertion order: for (A, B),
        // the operation sees A and then B.
        return operation.invoke(this.left.fold(initial, operation), this.element)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (this.element[key] != null) {
            // When the key belongs to this node's element, dropping the node leaves just the left
            // part.
            return this.left
        }
        val newLeft: CoroutineContext = this.left.minusKey(key)
        // An unchanged left means the key was absent, so this node is reused. If the left side
        // became empty, the lone element replaces the two-part node.
        return if (newLeft === this.left) this else if (newLeft === EmptyContext) this.element else CombinedContext(
            newLeft,
            this.element
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CombinedContext) {
            return false
        }
        // Equal sizes, plus every element of this context being found in other, mean both hold the
        // same elements whatever their order.
        if (other.size() != size()) {
            return false
        }
        var current: CombinedContext = this
        while (true) {
            val currentElement = current.element
            if (other[currentElement.key] != currentElement) {
                return false
            }
            val next = current.left
            if (next !is CombinedContext) {
                val last = next as CoroutineContext.Element
                return other[last.key] == last
            }
            current = next
        }
    }

    private fun size(): Int {
        var current: CombinedContext = this
        // Counting starts at 2 because the innermost node holds two elements, and each further
        // node on the left adds one, so ((A, B), C) counts 3.
        var size = 2
        while (true) {
            current = current.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun hashCode(): Int {
        // The hash is the sum of all element hashes, so it does not depend on order, which matches
        // equals.
        return this.element.hashCode() + this.left.hashCode()
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyContext) this else context.fold<Any>(this, ContextFoldOperation.contextCombiner) as CoroutineContext
    }

    override fun toString(): String {
        // For elements A and B, the result is "[A, B]".
        return "[" + (fold<Any>(
            "",
            ContextFoldOperation.stringJoiner
        ) as String) + "]"
    }
}
