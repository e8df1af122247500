package platforminfo

/** A library's name and version as the platform info reports them. */
data class VersionEntry(val libraryName: String, val version: String?)
