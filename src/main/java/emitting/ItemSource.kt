package emitting

import emission.ItemEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/** Emits an observable's items when it is subscribed to (usable with Observable.create). */
interface ItemSource : ObservableOnSubscribe<Any> {
    fun produce(emitter: ItemEmitter)

    override fun subscribe(emitter: ItemEmitter) = produce(emitter)
}
