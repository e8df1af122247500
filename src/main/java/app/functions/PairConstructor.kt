/*
 * A shared two-argument function that builds a Pair from its arguments in the order given.
 */
package app.functions

class PairConstructor : (Any, Any) -> Pair<Any, Any> {
    override fun invoke(p1: Any, p2: Any): Pair<Any, Any> {
        return Pair(p1, p2)
    }

    companion object {
        @JvmField
        val INSTANCE = PairConstructor()
    }
}
