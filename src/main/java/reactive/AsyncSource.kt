package reactive

/** Any single source, as a task returns it. */
typealias AsyncSource = io.reactivex.rxjava3.core.SingleSource<*>
