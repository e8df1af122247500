package hmns.global.mobile.repositories

/** The same (kind, function) adapter as RxFunctionAdapter under the name its callers use. */
typealias RepositoryRxFunction = RxFunctionAdapter
