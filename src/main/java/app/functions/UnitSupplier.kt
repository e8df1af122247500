package app.functions

object UnitSupplier : () -> Any {
    /**
     * Always returns Unit, for callers that need a value-producing callback.
     */
    override fun invoke(): Any {
        return Unit
    }

    /** This supplier as the default completion callback of subscribeBy (matched by identity). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val onCompleteStub: () -> Unit get() = this as () -> Unit
}
