package defaults

/** Hands out a default value. */
interface DefaultProvider {
    fun get(): Any?
}
