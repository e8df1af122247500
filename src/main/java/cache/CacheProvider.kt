package cache

/** Makes the empty map a cache or a parsed message is kept in. */
interface CacheProvider {
    fun createMap(): Any
}
