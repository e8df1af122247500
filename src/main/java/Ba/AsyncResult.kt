package Ba

/** Another name the app uses for RxJava's Single. */
typealias AsyncResult<T> = io.reactivex.rxjava3.core.Single<T>
