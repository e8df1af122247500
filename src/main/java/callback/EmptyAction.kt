package callback

/** An action that does nothing, for callers that must hand one on. */
object EmptyAction {
    @JvmField
    val NO_OP: () -> Unit = {}
}
