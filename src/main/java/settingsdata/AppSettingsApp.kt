package settingsdata

/** The app part of the crash-reporting settings: status, where reports go and whether an update is required. */
class AppSettingsApp(
    @JvmField val organizationId: Int,
    @JvmField val googleAppId: Int,
    @JvmField val status: String,
    @JvmField val url: String,
    @JvmField val reportsUrl: String,
    @JvmField val ndkReportsUrl: String,
    @JvmField val bundleId: String?,
    @JvmField val updateRequired: Boolean,
)
{
    /** The app id native crash reports are filed under: the Google app id. */
    val appId: String get() = googleAppId.toString()
}
