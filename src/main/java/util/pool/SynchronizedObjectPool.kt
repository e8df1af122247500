/*
 * Wraps release and acquire of the array pool in one lock, so concurrent calls do not interleave
 * their stack updates.
 */
package util.pool

/** A simple array based pool with synchronization */
class SynchronizedObjectPool : ObjectPool {
  constructor(maxSize: Int) : super(maxSize) {}

  @JvmField val lock = Any()

  override fun release(instance: Any): Boolean {
    synchronized(lock) { return super.release(instance) }
  }

  override fun acquire(): Any? {
    synchronized(lock) { return super.acquire() }
  }
}
