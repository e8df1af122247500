package app.account

/**
 * Stateless singleton callback that does nothing and returns Unit.
 */
object EmptyAction : Function0<Unit> {
    /** The one instance, under the name the Java-style callers use. */
    @JvmStatic
    val instance: EmptyAction
        get() = this

    override fun invoke() = Unit
}
