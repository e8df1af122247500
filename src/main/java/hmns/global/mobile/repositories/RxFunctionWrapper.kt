package hmns.global.mobile.repositories

/** The (kind, function) adapter (RxFunctionAdapter) under the name the offers step uses. */
typealias RxFunctionWrapper = RxFunctionAdapter
