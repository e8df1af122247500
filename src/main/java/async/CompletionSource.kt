package async

/** Any completable source (an image loaded from the disk cache or the network). */
typealias CompletionSource = io.reactivex.rxjava3.core.CompletableSource
