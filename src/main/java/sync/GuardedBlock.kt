package sync

/** Work run inside the store's guard (one database transaction); execute gives its result. */
interface GuardedBlock {
    fun execute(): Any?
}
