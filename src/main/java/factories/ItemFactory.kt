package factories

import pools.ObjectPools

/**
 * Makes the pooled items of one kind for its owner. Kind 28 serves the job pool of a
 * VehicleDataStore; no code asks that pool for an item yet, so no kind has an item to make.
 */
class ItemFactory(@JvmField val kind: Int, @JvmField val owner: Any?) : ObjectPools.Factory<Any> {

    override fun create(): Any = throw IllegalStateException("No item of kind $kind for ${owner?.javaClass?.name}")
}
