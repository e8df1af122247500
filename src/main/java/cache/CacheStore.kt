package cache

import java.util.concurrent.ConcurrentHashMap

/** Values kept by key for the life of their holder, safe to use from several threads. */
class CacheStore : ConcurrentHashMap<Any, Any>()
