package crashlytics.dispatch

/** A library's name and version, as registered among the app's components. */
data class TokenInfo(val name: String, val version: String)
