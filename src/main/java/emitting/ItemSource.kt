package emitting

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/** Emits an observable's items when it is subscribed to (usable with Observable.create). */
interface ItemSource : ObservableOnSubscribe<Any> {
    fun produce(emitter: ObservableEmitter<Any>)

    override fun subscribe(emitter: ObservableEmitter<Any>) = produce(emitter)
}
