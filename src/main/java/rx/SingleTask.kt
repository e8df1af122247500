package rx

/** Another name the app uses for RxJava's Single. */
typealias SingleTask<T> = io.reactivex.rxjava3.core.Single<T>
