package rxcore

/** A source of one value or an error: the app's name for RxJava's SingleSource. */
typealias ResultSource = io.reactivex.rxjava3.core.SingleSource<*>
