package app.functions

object UnitSupplier : () -> Any {
    /**
     * Always returns Unit, for callers that need a value-producing callback.
     */
    override fun invoke(): Any {
        return Unit
    }
}
