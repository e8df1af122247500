package reactive

/** Any maybe source, as a mapping returns it. */
typealias ResultMaybe = io.reactivex.rxjava3.core.MaybeSource<*>
