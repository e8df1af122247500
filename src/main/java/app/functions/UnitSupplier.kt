package app.functions

object UnitSupplier : () -> Any {
    /**
     * Always returns Unit, for callers that need a value-producing callback.
     */
    override fun invoke(): Any {
        return Unit
    }

    /** This supplier as the do-nothing completion subscribeBy takes by default (matched by identity). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val onCompleteStub: () -> Unit = this as () -> Unit
}
