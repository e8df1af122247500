package emitters

/** Another name the app uses for RxJava's SingleEmitter. */
typealias ResultEmitter = io.reactivex.rxjava3.core.SingleEmitter<Any>
