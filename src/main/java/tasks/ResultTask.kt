package tasks

/** Another name the app uses for RxJava's Single. */
typealias ResultTask = io.reactivex.rxjava3.core.Single<Any>
