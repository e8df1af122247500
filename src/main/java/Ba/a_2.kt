package Ba

/** The back-pressure strategies (LATEST...): the app's name for RxJava's BackpressureStrategy. */
typealias a_2 = io.reactivex.rxjava3.core.BackpressureStrategy
