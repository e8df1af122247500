package mapsearch

// The argument is the function's arity; it is not used here.
class EmptyAction(arity: Int) : () -> Unit {
    override fun invoke() {
    }

    companion object {
        /**
         * One shared instance serves wherever a do-nothing action is needed.
         */
        @JvmField
        val NO_OP = EmptyAction(0)
    }
}
