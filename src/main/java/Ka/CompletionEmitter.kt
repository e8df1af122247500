package Ka

/** Another name the app uses for RxJava's CompletableEmitter. */
typealias CompletionEmitter = io.reactivex.rxjava3.core.CompletableEmitter
