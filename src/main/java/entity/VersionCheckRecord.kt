package entity

/**
 * The stored answer to an optional app update: when the user put it off ([checkedAt], 0 for never),
 * the version it was for and where it is downloaded from.
 */
data class VersionCheckRecord(val checkedAt: Long, val version: String, val downloadUrl: String)
