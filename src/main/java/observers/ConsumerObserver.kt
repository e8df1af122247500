package observers

/** A running search's subscription, kept so the next search can cancel it. */
typealias ConsumerObserver = io.reactivex.rxjava3.disposables.Disposable
