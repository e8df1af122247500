package rx.disposables

/** Puts a disposable in an emitter or a slot (disposable.DisposableRefs). */
typealias DisposableSlots = disposable.DisposableRefs
