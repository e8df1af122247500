package S1

/**
 * A unit of work run inside a guarded section (the event store runs it in one database transaction);
 * [execute] does the work and returns its result.
 */
interface b_2<T> {
    fun execute(): T
}
