package scope

/**
 * The registry the screens' view-model scopes come from. Reading [current] loads it, so it is set
 * up before a fragment builds its view-model delegate.
 */
object ScopeRegistry {
    @JvmStatic
    val current: ScopeRegistry
        get() = this
}
