/*
 * Provides the two fold operations the context classes share: kind 0 joins elements into a
 * comma-separated string, and any other kind adds an element to an accumulated context.
 * stringJoiner and contextCombiner are the shared instances.
 */
package coroutine.context

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class ContextFoldOperation(arity: Int, private val kind: Int) :
    Lambda<Any>(arity), Function2<Any, CoroutineContext.Element, Any> {

    override fun invoke(acc: Any, element: CoroutineContext.Element): Any {
        when (kind) {
            0 -> {
                val text = acc as String
                // The first element is written bare and later ones follow ", ", so folding A then
                // B gives "A, B".
                return if (text.length == 0) element.toString() else "$text, $element"
            }

            else -> {
                val context = acc as CoroutineContext
                var result: CoroutineContext = element
                // The new element replaces any element with the same key; if nothing else remains,
                // the element alone is the result.
                val removed = context.minusKey(element.key)
                if (removed !== EmptyContext) {
                    // Keep the continuation interceptor as the last element
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        result = CombinedContext(removed, element)
                    } else {
                        // The interceptor is pulled out and re-added as the outermost node, where
                        // get finds it first. For example, (A, I) plus B becomes ((A, B), I).
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyContext) {
                            // Only the interceptor was left, so the result holds just the new
                            // element followed by it.
                            result = CombinedContext(element, interceptor)
                        } else {
                            result = CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                return result
            }
        }
    }

    companion object {
        @JvmField
        val stringJoiner = ContextFoldOperation(2, 0)

        @JvmField
        val contextCombiner = ContextFoldOperation(2, 1)
    }
}
