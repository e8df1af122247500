package reactive

/** RxJava's Observable of any element type, the name the call adapters use. */
typealias ObservableStream = io.reactivex.rxjava3.core.Observable<*>
