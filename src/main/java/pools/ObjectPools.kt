package pools

import androidx.core.util.Pools

/** Pools of reusable objects: an object is taken from the pool, or made by the factory when it is empty. */
object ObjectPools {

    /** Makes a new object when the pool has none to hand out. */
    fun interface Factory<T> {
        fun create(): T
    }

    /** A pool that is safe to share between threads. */
    class Pool<T : Any>(size: Int, private val factory: Factory<T>) {
        private val pool = Pools.SynchronizedPool<T>(size)

        fun acquire(): T = pool.acquire() ?: factory.create()

        /** Returns false when the pool is full or already holds the object. */
        fun release(item: T): Boolean = pool.release(item)
    }

    @JvmStatic
    fun <T : Any> create(size: Int, factory: Factory<T>): Pool<T> = Pool(size, factory)
}
