/*
 * Adapts a producer of a ViewModelStoreOwner into a function that returns that owner's
 * ViewModelStore. The producer is called again on every invocation, so the store comes from
 * whatever owner it returns at that moment, not at construction. No owner or store is cached
 * between calls.
 */
package services

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(val ownerProducer: () -> ViewModelStoreOwner, val index: Int) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // All 29 numbered branches (0 through 28) and the else branch do the same thing, so any
        // index, including negative or larger values, yields the current owner's store.
        when (index) {
            // Calling ownerProducer here, rather than in the constructor, lets the owner be
            // resolved only when the store is first needed.
            0 -> return ownerProducer().viewModelStore
            1 -> return ownerProducer().viewModelStore
            2 -> return ownerProducer().viewModelStore
            3 -> return ownerProducer().viewModelStore
            4 -> return ownerProducer().viewModelStore
            5 -> return ownerProducer().viewModelStore
            6 -> return ownerProducer().viewModelStore
            7 -> return ownerProducer().viewModelStore
            8 -> return ownerProducer().viewModelStore
            9 -> return ownerProducer().viewModelStore
            10 -> return ownerProducer().viewModelStore
            11 -> return ownerProducer().viewModelStore
            12 -> return ownerProducer().viewModelStore
            13 -> return ownerProducer().viewModelStore
            14 -> return ownerProducer().viewModelStore
            15 -> return ownerProducer().viewModelStore
            16 -> return ownerProducer().viewModelStore
            17 -> return ownerProducer().viewModelStore
            18 -> return ownerProducer().viewModelStore
            19 -> return ownerProducer().viewModelStore
            20 -> return ownerProducer().viewModelStore
            21 -> return ownerProducer().viewModelStore
            22 -> return ownerProducer().viewModelStore
            23 -> return ownerProducer().viewModelStore
            24 -> return ownerProducer().viewModelStore
            25 -> return ownerProducer().viewModelStore
            26 -> return ownerProducer().viewModelStore
            27 -> return ownerProducer().viewModelStore
            28 -> return ownerProducer().viewModelStore
            else -> return ownerProducer().viewModelStore
        }
    }
}
