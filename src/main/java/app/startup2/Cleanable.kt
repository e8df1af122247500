package app.startup2

/** Cleans up what is kept under a key (a file name, a cache entry) when it is no longer needed. */
interface Cleanable {
    fun clean(key: String)
}
