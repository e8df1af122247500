package config

/** The app's version, as the debug screens show it (this build: 2.0.22). */
object AppInfo {
    @JvmField
    val versionName: String = "2.0.22"
}
