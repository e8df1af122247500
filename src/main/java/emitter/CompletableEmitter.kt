package emitter

/** Another name the app uses for RxJava's CompletableEmitter. */
typealias CompletableEmitter = io.reactivex.rxjava3.core.CompletableEmitter
