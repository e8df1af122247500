/*
 * Wraps a producer of an owner and returns that owner's ViewModelStore on each invocation. Every
 * kind, including the else branch, performs the same cast and lookup, so kind does not change the
 * result. The producer is called again on every invocation, so the store comes from whatever owner
 * it returns at that moment.
 */
package app.diff

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ownerProducer must return a ViewModelStoreOwner; any other object throws ClassCastException when
 * invoked, not at construction.
 */
class ViewModelStoreProvider(val ownerProducer: () -> Any, val kind: Int) :
    () -> Any {
    /**
     * The declared return type is Any, so callers have to cast the result to ViewModelStore
     * themselves.
     */
    override operator fun invoke() =
        when (kind) {
            // Kinds 0 through 28 are listed separately but give the same result as the else
            // branch, so a new kind needs no entry of its own.
            0 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            1 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            2 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            3 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            4 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            5 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            6 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            7 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            8 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            9 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            10 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            11 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            12 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            13 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            14 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            15 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            16 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            17 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            18 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            19 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            20 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            21 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            22 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            23 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            24 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            25 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            26 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            27 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            28 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
            else -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
        }
}
