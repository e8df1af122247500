package B4

/**
 * What the crash-report service is told about the app when it is created or updated: the settings id, the
 * app identifier, the build id, version name and code, the instance id, display name, delivery source (from the installer) and
 * the id of the app's build.
 */
class CrashReportAppData(
    @JvmField val a: String?,
    @JvmField val b: String?,
    @JvmField val c: String?,
    @JvmField val d: String?,
    @JvmField val e: String?,
    @JvmField val f: String?,
    @JvmField val g: String?,
    @JvmField val h: Any?,
    @JvmField val i: String?,
)
