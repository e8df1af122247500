package helpers

/** Another name the app uses for RxJava's DisposableHelper (the DISPOSED marker). */
typealias DisposableHelper = io.reactivex.rxjava3.internal.disposables.DisposableHelper
