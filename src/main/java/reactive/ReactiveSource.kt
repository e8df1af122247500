package reactive

/** Another name the app uses for RxJava's Single. */
typealias ReactiveSource = io.reactivex.rxjava3.core.Single<Any>
