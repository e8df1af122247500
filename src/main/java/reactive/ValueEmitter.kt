package reactive

/** Another name the app uses for RxJava's SingleEmitter. */
typealias ValueEmitter = io.reactivex.rxjava3.core.SingleEmitter<Any>
