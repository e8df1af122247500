package memory

/** Told when the system wants memory back. */
interface MemoryCallback {
    fun clearMemory()

    fun trimMemory(level: Int)
}
