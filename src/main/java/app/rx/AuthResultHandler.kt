package app.rx

/** Another name the app uses for RxJava's Observable (the web view's events). */
typealias AuthResultHandler = io.reactivex.rxjava3.core.Observable<Any>
