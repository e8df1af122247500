package emission

/** Another name the app uses for RxJava's ObservableEmitter. */
typealias ItemEmitter = io.reactivex.rxjava3.core.ObservableEmitter<Any>
