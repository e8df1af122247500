package app.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/** Streams made from a task that reports through the emitter it is given (the record save tasks). */
object RxTask {
    @JvmStatic
    fun fromAction(task: ObservableOnSubscribe<*>): Observable<Any> {
        @Suppress("UNCHECKED_CAST")
        return Observable.create(task as ObservableOnSubscribe<Any>)
    }
}
