package version

/** How the app version row shows: as the version image, or as the version text. */
data class VersionInfo(val showVersionImage: Boolean)
