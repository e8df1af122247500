package app.account

/**
 * Stateless singleton callback that does nothing and returns Unit.
 */
object EmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}
