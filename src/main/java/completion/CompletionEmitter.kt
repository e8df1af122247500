package completion

/** The end (or failure) of a completable's work: RxJava's CompletableEmitter, under the name the work steps use. */
typealias CompletionEmitter = io.reactivex.rxjava3.core.CompletableEmitter
