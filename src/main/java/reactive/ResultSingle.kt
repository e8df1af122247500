package reactive

/** Any single source, as a mapping returns it. */
typealias ResultSingle = io.reactivex.rxjava3.core.SingleSource<*>
