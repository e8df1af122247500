package app.functions

class PairFunction(private val kind: Int) :
    Fa.AppBiFunction<Any, Any, Any> {

    /**
     * Every kind yields a Pair of t and u; kind only picks the route.
     */
    override fun j(t: Any, u: Any): Any {
        return when (kind) {
            0 -> Pair<Any, Any>(t, u)
            else -> PairConstructor.INSTANCE.invoke(t, u)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = PairFunction(0)

        /** The same pairing function under the name the support page uses. */
        @JvmField
        val PAIR = INSTANCE
    }
}
