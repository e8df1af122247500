/*
 * Supplies a ViewModelStore on demand by asking the given producer for an owner and returning that
 * owner's store. As a no-argument function returning a store, it fits where a view model lookup
 * wants a store producer, and the owner is resolved at each call rather than when the provider is
 * built.
 */
package app.zalvono.events

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val ownerProducer: Function0<ViewModelStoreOwner>, val kind: Int) : Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore {
        // Every kind, 0 through 28 and any other value, takes the same path, so kind never changes
        // the result.
        return when(kind) {
            // The producer runs on every invoke, so a producer that returns a different owner
            // later yields that owner's store.
            0->ownerProducer.invoke().viewModelStore
            1->ownerProducer.invoke().viewModelStore
            2->ownerProducer.invoke().viewModelStore
            3->ownerProducer.invoke().viewModelStore
            4->ownerProducer.invoke().viewModelStore
            5->ownerProducer.invoke().viewModelStore
            6->ownerProducer.invoke().viewModelStore
            7->ownerProducer.invoke().viewModelStore
            8->ownerProducer.invoke().viewModelStore
            9->ownerProducer.invoke().viewModelStore
            10->ownerProducer.invoke().viewModelStore
            11->ownerProducer.invoke().viewModelStore
            12->ownerProducer.invoke().viewModelStore
            13->ownerProducer.invoke().viewModelStore
            14->ownerProducer.invoke().viewModelStore
            15->ownerProducer.invoke().viewModelStore
            16->ownerProducer.invoke().viewModelStore
            17->ownerProducer.invoke().viewModelStore
            18->ownerProducer.invoke().viewModelStore
            19->ownerProducer.invoke().viewModelStore
            20->ownerProducer.invoke().viewModelStore
            21->ownerProducer.invoke().viewModelStore
            22->ownerProducer.invoke().viewModelStore
            23->ownerProducer.invoke().viewModelStore
            24->ownerProducer.invoke().viewModelStore
            25->ownerProducer.invoke().viewModelStore
            26->ownerProducer.invoke().viewModelStore
            27->ownerProducer.invoke().viewModelStore
            28->ownerProducer.invoke().viewModelStore
            else->ownerProducer.invoke().viewModelStore
        }
    }


}
