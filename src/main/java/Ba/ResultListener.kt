package Ba

/** Another name the app uses for RxJava's CompletableOnSubscribe. */
typealias ResultListener = io.reactivex.rxjava3.core.CompletableOnSubscribe
