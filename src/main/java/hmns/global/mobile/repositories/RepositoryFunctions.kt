package hmns.global.mobile.repositories

/** The response unwrappers (ResponseMapper2: kind 6 the drive history payload) under the name the history step uses. */
typealias RepositoryFunctions = ResponseMapper2
