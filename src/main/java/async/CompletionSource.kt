package async

/** A completable (Ba.b_2): an image loaded from the disk cache or the network. */
typealias CompletionSource = Ba.b_2
