package app.functions

class UnitHandler(private val kind: Int) : (Any) -> Any {
    override fun invoke(it: Any): Any {
        when (kind) {
            // Kind 0 casts its argument to Throwable, so any other type throws ClassCastException.
            0 -> it as Throwable
            else -> Unit
        }
        return Unit
    }

    companion object {
        @JvmField
        val ERROR = UnitHandler(0)

        @JvmField
        val NEXT = UnitHandler(1)

        /** [ERROR] as the default error callback of subscribeBy (matched by identity). */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val onErrorStub: (Throwable) -> Unit = ERROR as (Throwable) -> Unit

        /** [NEXT] as the default value callback of subscribeBy (matched by identity). */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val onNextStub: (Any?) -> Unit = NEXT as (Any?) -> Unit
    }
}
