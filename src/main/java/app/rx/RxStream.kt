package app.rx

/** Another name the app uses for RxJava's Observable. */
typealias RxStream = io.reactivex.rxjava3.core.Observable<Any>
