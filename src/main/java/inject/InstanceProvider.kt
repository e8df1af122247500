package inject

/** Hands out an instance (shared or new, as the provider decides). */
interface InstanceProvider {
    fun get(): Any?
}
