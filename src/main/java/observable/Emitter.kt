package observable

/** The emitter a hand-written observable source feeds (RxJava's ObservableEmitter). */
typealias Emitter = io.reactivex.rxjava3.core.ObservableEmitter<Any>
