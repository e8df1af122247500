package hmns.global.server.model.vehiclestatus

// Returns the first element matching the predicate, or creates a new one and adds it to the list
private inline fun <reified T : Any> MutableList<T>.findOrCreateAndAdd(crossinline predicate: (T) -> Boolean): T {
    // T needs a public no-argument constructor, or newInstance throws at runtime.
    return find(predicate) ?: T::class.java.newInstance().also { add(it) }
}
