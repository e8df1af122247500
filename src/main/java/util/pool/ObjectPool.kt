/*
 * Keeps spare objects in a fixed-capacity array used as a stack, so acquire returns the most
 * recently released or pushed object.
 */
package util.pool

import androidx.core.util.Pools

/** Array Based Object Pool */
open class ObjectPool : Pools.Pool<Any> {
  @JvmField val items: Array<Any?>
  @JvmField var size = 0

  constructor() {
    items = arrayOfNulls(256)
  }

  constructor(maxSize: Int) {
    if (maxSize <= 0) {
      throw IllegalArgumentException("The max pool size must be > 0")
    }
    items = arrayOfNulls(maxSize)
  }

  fun push(instance: Any?) {
    if (size < items.size) {
      items[size] = instance
      size++
    }
  }

  override fun release(instance: Any): Boolean {
    // An identity scan over the filled slots means that releasing an object already pooled throws.
    for (i in 0..size - 1) {
      if (items[i] === instance) {
        throw IllegalStateException("Already in the pool!")
      }
    }
    if (size < items.size) {
      items[size] = instance
      size++
      return true
    }
    return false
  }

  override fun acquire(): Any? {
    if (size > 0) {
      val lastItemIndex = size - 1
      val item = items[lastItemIndex]
      // Clearing the slot keeps the pool from holding a reference to a handed-out object.
      items[lastItemIndex] = null
      size--
      return item
    }
    return null
  }
}
