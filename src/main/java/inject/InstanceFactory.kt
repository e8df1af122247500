package inject

/** Builds a new instance on each call. */
interface InstanceFactory {
    fun construct(): Any?
}
