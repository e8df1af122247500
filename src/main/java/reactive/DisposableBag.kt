package reactive

/** A container of disposables (Da.b_2), disposed together. */
typealias DisposableBag = Da.b_2
