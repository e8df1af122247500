package util.pool

/** A pool of reusable instances: androidx.core's Pools.Pool. */
typealias InstancePool = androidx.core.util.Pools.Pool<Any>
