package completable

/** Another name the app uses for RxJava's CompletableOnSubscribe. */
typealias CompletableOnSubscribe = io.reactivex.rxjava3.core.CompletableOnSubscribe
